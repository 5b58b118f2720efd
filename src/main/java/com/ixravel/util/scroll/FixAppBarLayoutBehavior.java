/*
 * AppBarLayout behavior that keeps the normal nested-scroll handling but halts a fling once the
 * app bar has reached either end of its travel. Both the pre-scroll and scroll callbacks defer to
 * the superclass first, then run the same edge check against the offset that call produced.
 */
package com.ixravel.util.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.NestedScrollingChild2;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
    }
    /**
     * Constructor used when the behavior is named in a layout attribute and inflated from XML.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, final AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Runs after the superclass has consumed its share, so the offset checked is the updated
        // one.
        stopNestedScrollAtEdge(dy, child, target, type);
    }

    /**
     * Stops a non-touch (type 1) nested scroll of the target when the current offset
     * is already at the top edge or at the bottom edge.
     */
    public final void stopNestedScrollAtEdge(int dy, AppBarLayout child, View target, int type) {
        if (type == 1) {
            int currOffset = getTopAndBottomOffset();
            // With a total scroll range of 200, an offset of 0 means fully expanded and stops an
            // upward fling (dy < 0), while an offset of -200 means fully collapsed and stops a
            // downward fling (dy > 0).
            if((dy < 0 && currOffset == 0) || (dy > 0 && currOffset == -child.getTotalScrollRange())){
                if (target instanceof NestedScrollingChild2) {
                    ((NestedScrollingChild2) target).stopNestedScroll(1);
                }
            }
        }
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dx, int dy, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dx, dy, type, consumed);
        // The same edge check follows the post-scroll step as well.
        stopNestedScrollAtEdge(dy, (AppBarLayout) child, target, type);
    }

}
