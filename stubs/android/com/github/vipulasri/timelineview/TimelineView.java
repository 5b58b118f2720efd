/**
 * Stand-in for vipulasri's TimelineView (no version is served): a marker with a line above and below it, drawn in
 * the colours the app sets. View types: 1 the first item (no start line), 2 the last (no end line), 3 the only one, 0 in between.
 */

package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    private Drawable marker;
    private int startLineColor = 0xFFB5B5B5;
    private int endLineColor = 0xFFB5B5B5;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLine(int viewType) {
        drawStartLine = viewType != 1 && viewType != 3;
        drawEndLine = viewType != 2 && viewType != 3;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(4f);
        if (drawStartLine) {
            paint.setColor(startLineColor);
            canvas.drawLine(x, 0, x, middle, paint);
        }
        if (drawEndLine) {
            paint.setColor(endLineColor);
            canvas.drawLine(x, middle, x, getHeight(), paint);
        }
        if (marker != null) {
            int size = Math.min(getWidth(), getHeight() / 2);
            marker.setBounds((int) x - size / 2, (int) middle - size / 2, (int) x + size / 2, (int) middle + size / 2);
            marker.draw(canvas);
        }
    }
}
