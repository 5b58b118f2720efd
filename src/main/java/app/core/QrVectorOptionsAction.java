/*
 * Top-level QR options recipe: given the options builder scope, it clears earlier settings and
 * installs the background, logo, colour and shape sections. It passes this generator to the
 * actions that load resources.
 */
package app.core;

import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorOptionsBuilderScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class QrVectorOptionsAction extends Lambda implements Function1 {
    public final QrCodeGenerator generator;

    public final void invoke(@NotNull QrVectorOptionsBuilderScope $this$createQrVectorOptions) {
        Intrinsics.checkNotNullParameter($this$createQrVectorOptions, "$this$createQrVectorOptions");
        // Clearing first means the result depends only on the steps below, not on whatever the
        // builder held before.
        $this$createQrVectorOptions.clear();
        $this$createQrVectorOptions.background(new BackgroundOptionsAction(generator));
        $this$createQrVectorOptions.logo(new LogoOptionsAction(generator));
        $this$createQrVectorOptions.colors(new ColorsOptionsAction(generator));
        // The shapes action holds no state, so the shared singleton is passed instead of a new
        // object.
        $this$createQrVectorOptions.shapes(true, ShapesOptionsAction.instance);
    }

    @Override
    public Object invoke(Object o) {
        invoke((QrVectorOptionsBuilderScope) o);
        return Unit.INSTANCE;
    }

    public QrVectorOptionsAction(QrCodeGenerator qrCodeGenerator) {
        super(1);
        this.generator = qrCodeGenerator;
    }
}
