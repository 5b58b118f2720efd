/*
 * Configures the QR code's colours when QR options are built: the library passes a colours builder
 * scope, and both foreground and background are set to solid colours resolved from the
 * R.color.black resource through the generator's context.
 */
package app.core;

import androidx.core.content.ContextCompat;

import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorColorsBuilderScope;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor;
import com.bakkar.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ColorsOptionsAction extends Lambda implements Function1 {
    public final QrCodeGenerator generator;

    /**
     * Generic Function1 entry point: it casts to the colours scope, delegates to the typed
     * overload and returns Unit, as the Kotlin lambda contract expects.
     */
    @Override
    public Object invoke(Object o) {
        invoke((QrVectorColorsBuilderScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull QrVectorColorsBuilderScope $this$colors) {
        Intrinsics.checkNotNullParameter($this$colors, "$this$colors");
        $this$colors.setForeground((QrVectorColor)(new QrVectorColor.Solid(ContextCompat.getColor(generator.context, R.color.black))));
        $this$colors.setBackground((QrVectorColor)(new QrVectorColor.Solid(ContextCompat.getColor(generator.context, R.color.black))));
    }

    public ColorsOptionsAction(QrCodeGenerator qrCodeGenerator) {
        super(1);
        this.generator = qrCodeGenerator;
    }
}
