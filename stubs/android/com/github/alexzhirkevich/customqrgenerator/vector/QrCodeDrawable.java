// Stand-in for custom-qr-generator (com.github.alexzhirkevich, not served by the registry): a Drawable that draws the QR code of the data (zxing's encoder) with the options' background, colours, shapes and logo.
package com.github.alexzhirkevich.customqrgenerator.vector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.Map;

import qrcode.settings.QualityLevel;
import qrcode.settings.Segment;

public class QrCodeDrawable extends Drawable {
    private final QrVectorOptions options;
    private final ByteMatrix matrix;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    public QrCodeDrawable(Segment data, QrVectorOptions options, Charset charset) {
        this.options = options;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (charset != null) {
            hints.put(EncodeHintType.CHARACTER_SET, charset.name());
        }
        ErrorCorrectionLevel level = options.errorCorrectionLevel == QualityLevel.Auto && options.logo != null
                ? ErrorCorrectionLevel.H : options.errorCorrectionLevel.getLvl$custom_qr_generator_release();
        try {
            matrix = Encoder.encode(((Segment.Text) data).value, level, hints).getMatrix();
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (options.background != null) {
            options.background.setBounds(bounds);
            options.background.draw(canvas);
        }
        int n = matrix.getWidth();
        float size = Math.min(bounds.width(), bounds.height());
        float cell = size / n;
        float logoSize = options.logo != null ? size * options.logoSize : 0;
        float logoPadding = options.logoPadding != null ? logoSize * options.logoPadding.getValue() : 0;
        float clearFrom = (size - logoSize) / 2 - logoPadding;
        float clearTo = (size + logoSize) / 2 + logoPadding;
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        setPaintColor(options.dark.getColor());
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                if (matrix.get(x, y) != 1 || isEye(x, y, n)) {
                    continue;
                }
                if (options.logo != null && options.logoClearsPixels
                        && (x + 1) * cell > clearFrom && x * cell < clearTo && (y + 1) * cell > clearFrom && y * cell < clearTo) {
                    continue;
                }
                canvas.save();
                canvas.translate(x * cell, y * cell);
                canvas.drawPath(options.pixelShape.createPath(cell), paint);
                canvas.restore();
            }
        }
        setPaintColor(options.eye.getColor());
        int[][] eyes = {{0, 0}, {n - 7, 0}, {0, n - 7}};
        for (int[] eye : eyes) {
            canvas.save();
            canvas.translate(eye[0] * cell, eye[1] * cell);
            canvas.drawPath(options.frameShape.createPath(7 * cell), paint);
            canvas.translate(2 * cell, 2 * cell);
            canvas.drawPath(options.ballShape.createPath(3 * cell), paint);
            canvas.restore();
        }
        if (options.logo != null) {
            canvas.save();
            canvas.translate((size - logoSize) / 2, (size - logoSize) / 2);
            canvas.clipPath(options.logoShape.createPath(logoSize));
            options.logo.setBounds(0, 0, (int) logoSize, (int) logoSize);
            options.logo.draw(canvas);
            canvas.restore();
        }
        canvas.restore();
    }

    private void setPaintColor(int color) {
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
    }

    private static boolean isEye(int x, int y, int n) {
        return (x < 7 && y < 7) || (x >= n - 7 && y < 7) || (x < 7 && y >= n - 7);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
