/*
 * Configures the QR code's background section: when the QR options are built, the library calls
 * this one-argument function with a background builder scope, and it sets a drawable loaded
 * through the generator's context.
 */
package app.core;

import androidx.core.content.ContextCompat;

import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorBackgroundBuilderScope;
import com.bakkar.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BackgroundOptionsAction extends Lambda implements Function1 {
    public final QrCodeGenerator generator;

    public final void invoke(@NotNull QrVectorBackgroundBuilderScope $this$background) {
        Intrinsics.checkNotNullParameter($this$background, "$this$background");
        $this$background.setBackground(ContextCompat.getDrawable(generator.context, R.drawable.background_corner_white_8dp));
    }



    public BackgroundOptionsAction(QrCodeGenerator qrCodeGenerator) {
        super(1);
        this.generator = qrCodeGenerator;
    }

    /**
     * Untyped Function1 entry point: it casts the argument to the background scope, so any other
     * type throws ClassCastException, and returns Unit.
     */
    @Override
    public Object invoke(Object o){
        invoke((QrVectorBackgroundBuilderScope) o);
        return Unit.INSTANCE;
    }
}
