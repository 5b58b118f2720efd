/*
 * Touch listener for a NestedScrollView that never consumes events. For each touch it posts
 * delayed work built from the given listener on the view's handler. Press-type events schedule one
 * runnable after pressDelay, and release events schedule another after releaseDelay.
 */
package app.ui.util;

import android.view.MotionEvent;
import android.view.View;

import androidx.activity.h_2;
import androidx.activity.k_2;
import androidx.core.widget.NestedScrollView;

import kotlin.jvm.functions.Function1;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final NestedScrollView view;
    public final long pressDelay;
    public final long releaseDelay;
    public final Function1 listener;

    public ScrollTouchListener(
        NestedScrollView view,
        long pressDelay,
        long releaseDelay,
        Function1 listener
    ) {
        this.view = view;
        this.pressDelay = pressDelay;
        this.releaseDelay = releaseDelay;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Down, move and scroll post after the press delay; up and cancel post after the release delay
        if (action != 0 && action != 2 && action != 8) {
            if (action != 1 && action != 3) {
                return false;
            }
            // getHandler returns null while the view is detached from a window, so the view must
            // be attached when touched.
            view.getHandler().postDelayed(new k_2(listener, 14), releaseDelay);
            return false;
        }
        view.getHandler().postDelayed(new h_2(listener, 15), pressDelay);
        // Returning false leaves every event to the scroll view, so normal scrolling still
        // happens.
        return false;
    }
}
