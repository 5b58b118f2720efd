// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the DSL scope that fills a QrVectorOptions.Builder.
package com.github.alexzhirkevich.customqrgenerator.vector.dsl;

import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each method hands its block a scope over the one shared builder; shapes ignores centralSymmetry
 * here, which the library uses when shaping the code.
 */
public class QrVectorOptionsBuilderScope {
    private final QrVectorOptions.Builder builder;

    public QrVectorOptionsBuilderScope(QrVectorOptions.Builder builder) {
        this.builder = builder;
    }

    public void clear() {
        builder.options = new QrVectorOptions();
    }

    public void background(Function1<? super QrVectorBackgroundBuilderScope, Unit> block) {
        block.invoke(new QrVectorBackgroundBuilderScope(builder));
    }

    public void logo(Function1<? super QrVectorLogoBuilderScope, Unit> block) {
        block.invoke(new QrVectorLogoBuilderScope(builder));
    }

    public void colors(Function1<? super QrVectorColorsBuilderScope, Unit> block) {
        block.invoke(new QrVectorColorsBuilderScope(builder));
    }

    public void shapes(boolean centralSymmetry, Function1<? super QrVectorShapesBuilderScope, Unit> block) {
        block.invoke(new QrVectorShapesBuilderScope(builder));
    }
}
