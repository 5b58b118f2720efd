// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the background part of the options DSL.
package com.github.alexzhirkevich.customqrgenerator.vector.dsl;

import android.graphics.drawable.Drawable;

import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions;

public class QrVectorBackgroundBuilderScope {
    private final QrVectorOptions.Builder builder;

    QrVectorBackgroundBuilderScope(QrVectorOptions.Builder builder) {
        this.builder = builder;
    }

    public void setBackground(Drawable drawable) {
        builder.options.background = drawable;
    }
}
