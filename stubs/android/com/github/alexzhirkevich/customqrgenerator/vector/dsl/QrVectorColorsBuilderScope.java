// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the colours part of the options DSL (pixels, and the eyes).
package com.github.alexzhirkevich.customqrgenerator.vector.dsl;

import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor;

public class QrVectorColorsBuilderScope {
    private final QrVectorOptions.Builder builder;

    QrVectorColorsBuilderScope(QrVectorOptions.Builder builder) {
        this.builder = builder;
    }

    public void setForeground(QrVectorColor color) {
        builder.options.dark = color;
    }

    public void setBackground(QrVectorColor color) {
        builder.options.eye = color;
    }
}
