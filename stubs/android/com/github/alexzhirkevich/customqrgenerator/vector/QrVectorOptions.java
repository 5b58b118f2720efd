// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): the options of a vector QR code that the app's QR builder sets.
package com.github.alexzhirkevich.customqrgenerator.vector;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoPadding;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorLogoShape;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape;

import qrcode.settings.QualityLevel;

public final class QrVectorOptions {
    public Drawable background;
    public QrVectorColor dark = new QrVectorColor.Solid(Color.BLACK);
    public QrVectorColor eye = new QrVectorColor.Solid(Color.BLACK);
    public QrVectorPixelShape pixelShape = new QrVectorPixelShape.Square();
    public QrVectorBallShape ballShape = new QrVectorBallShape.Rounded();
    public QrVectorFrameShape frameShape = new QrVectorFrameShape.Rounded();
    public Drawable logo;
    public float logoSize = .2f;
    public QrVectorLogoShape logoShape = new QrVectorLogoShape.Circle();
    public QrVectorLogoPadding logoPadding;
    public boolean logoClearsPixels;
    public QualityLevel errorCorrectionLevel = QualityLevel.Auto;

    public static final class Builder {
        public QrVectorOptions options = new QrVectorOptions();

        public QrVectorOptions build() {
            return options;
        }
    }
}
