/*
 * Plays an entrance animation on a view once its layout is ready. It is registered as a global
 * layout listener and, on its first callback, records the view's laid-out Y. It then runs the
 * given YoYo technique once for the given duration. A SlideInAnimatorListener built from this
 * object and that Y springs the view to its final position when the technique ends.
 */
package com.ixravel.base;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity activity;
    public final View view;
    public final Techniques techniques;
    /**
     * Extra distance below the recorded Y for the spring's end point, passed through
     * ContextUtils.dpToPx before use.
     */
    public final int offset;
    public final long duration;

    public LayoutReadyListener(BaseActivity baseActivity, View view, Techniques techniques, long duration, int i) {
        this.activity = baseActivity;
        this.view = view;
        this.techniques = techniques;
        this.duration = duration;
        this.offset = i;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes the animation run only on the first layout pass, not on every
        // later relayout.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Read after layout, so it holds the real position the spring later settles relative to.
        float startYValue = view.getY();
        YoYo.with(techniques)
                .duration(duration)
                .repeat(0)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new SlideInAnimatorListener(this, startYValue))
                .playOn(view);
    }
}
