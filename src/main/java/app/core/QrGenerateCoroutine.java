/*
 * Coroutine body that turns a text string into a QrCodeDrawable using the generator's shared
 * options. It never suspends: invoke creates a fresh copy bound to the given continuation and runs
 * invokeSuspend straight away, which returns the drawable directly. The first run triggers the
 * lazy options build, so resource loading happens in whichever coroutine context calls it.
 */
package app.core;

import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable;
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import qrcode.settings.Segment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.ixravel.util.QRHelper$generateQR$2",
        f = "QRHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class QrGenerateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String content;
    public final QrCodeGenerator generator;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure($result);
        Segment.Text data = new Segment.Text(content);
        // getValue builds the options on the first call and reuses them afterwards.
        QrVectorOptions options = (QrVectorOptions) generator.options.getValue();
        Intrinsics.checkNotNullParameter(options, "options");
        return new QrCodeDrawable(data, options, null);
    }

    public QrGenerateCoroutine(String path, QrCodeGenerator qrCodeGenerator, Continuation<? super QrGenerateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.content = path;
        this.generator = qrCodeGenerator;
    }

    // Copies content and generator into a new instance bound to the completion continuation; the
    // value argument is ignored.
    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {

        return (Continuation)(new QrGenerateCoroutine(this.content, this.generator, (Continuation)completion));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QrGenerateCoroutine)(Continuation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
