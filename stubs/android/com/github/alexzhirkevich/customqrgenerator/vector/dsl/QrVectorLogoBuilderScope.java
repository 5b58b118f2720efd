// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the logo part of the options DSL.
package com.github.alexzhirkevich.customqrgenerator.vector.dsl;

import android.graphics.drawable.Drawable;

import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape;

public class QrVectorLogoBuilderScope {
    private final QrVectorOptions.Builder builder;

    QrVectorLogoBuilderScope(QrVectorOptions.Builder builder) {
        this.builder = builder;
    }

    public void setImage(Drawable drawable) {
        builder.options.logo = drawable;
    }

    public void clip() {
        builder.options.logoClearsPixels = true;
    }

    public void setShape(QrVectorLogoShape shape) {
        builder.options.logoShape = shape;
    }

    public void applyDefaultStyle() {
        builder.options.logoPadding = QrVectorLogoPadding.Default.INSTANCE;
    }
}
