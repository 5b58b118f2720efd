/*
 * Configures the QR code's centre logo when QR options are built: the library passes a logo
 * builder scope, and the app launcher icon is set as the image with a circular shape.
 */
package app.core;

import androidx.core.content.ContextCompat;

import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorLogoBuilderScope;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding;
import com.bakkar.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final  class LogoOptionsAction extends Lambda implements Function1 {
    public final QrCodeGenerator generator;

    /**
     * Generic Function1 bridge: it casts to the logo scope, delegates to the typed overload and
     * returns Unit.
     */
    @Override
    public Object invoke(Object o) {
      invoke((QrVectorLogoBuilderScope) o);
      return Unit.INSTANCE;
    }

    public final void invoke(@NotNull QrVectorLogoBuilderScope $this$logo) {
        Intrinsics.checkNotNullParameter($this$logo, "$this$logo");
        $this$logo.setImage(ContextCompat.getDrawable(generator.context, R.mipmap.ic_launcher));
        // After the image is set, the logo is clipped, given a circular shape and finally given
        // the library's default styling.
        $this$logo.clip();
        $this$logo.setShape((QrVectorLogoShape)(new QrVectorLogoShape.Circle()));
        QrVectorLogoPadding.Default defaultStyle = QrVectorLogoPadding.Default.INSTANCE;
        $this$logo.applyDefaultStyle();
    }

    public LogoOptionsAction(QrCodeGenerator qrCodeGenerator) {
        super(1);
        this.generator = qrCodeGenerator;
    }
}
