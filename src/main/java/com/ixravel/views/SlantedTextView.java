/*
 * Draws a red diagonal band across the view with white, centred text rotated along it. The mode
 * chooses which diagonal the band follows. The mode and text setters store the value and
 * invalidate so onDraw repaints, and setDirection and setLabel simply forward to them.
 */
package com.ixravel.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    public static final int MODE_LEFT = 0;
    public static final int MODE_RIGHT = 1;

    public final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int mode = MODE_LEFT;
    public String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.parseColor("#F22424"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Sets the size to 12 scaled pixels, so the text follows the user's font-size setting.
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setDirection(int direction) {
        setMode(direction);
    }

    public void setSlantedText(String text) {
        // Null is stored as an empty string, so drawText never receives null and getText never
        // returns it.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setLabel(String label) {
        setSlantedText(label);
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Band thickness is a third of the shorter side, so a 90 by 60 view gives a 20 px band.
        float band = Math.min(w, h) / 3f;
        Path path = new Path();
        // MODE_LEFT fills a strip running from the bottom-left to the top-right. Any other mode
        // value, not only MODE_RIGHT, draws the mirrored strip from the top-left to the
        // bottom-right.
        if (mode == MODE_LEFT) {
            path.moveTo(0, h - band);
            path.lineTo(w - band, 0);
            path.lineTo(w, 0);
            path.lineTo(0, h);
        } else {
            path.moveTo(0, 0);
            path.lineTo(band, 0);
            path.lineTo(w, h - band);
            path.lineTo(w, h);
        }
        path.close();
        canvas.drawPath(path, bandPaint);
        canvas.save();
        // Rotates about the centre by -45 or 45 degrees to match the band. Adding a third of the
        // text size to y lowers the baseline so the glyphs sit roughly centred.
        canvas.rotate(mode == MODE_LEFT ? -45 : 45, w / 2f, h / 2f);
        canvas.drawText(text, w / 2f, h / 2f + textPaint.getTextSize() / 3f, textPaint);
        canvas.restore();
    }
}
