// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the shapes part of the options DSL.
package com.github.alexzhirkevich.customqrgenerator.vector.dsl;

import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape;

public class QrVectorShapesBuilderScope {
    private final QrVectorOptions.Builder builder;

    QrVectorShapesBuilderScope(QrVectorOptions.Builder builder) {
        this.builder = builder;
    }

    public void setData(QrVectorPixelShape shape) {
        builder.options.pixelShape = shape;
    }

    public void setEye(QrVectorBallShape shape) {
        builder.options.ballShape = shape;
    }

    public void setFrame(QrVectorFrameShape shape) {
        builder.options.frameShape = shape;
    }
}
