/*
 * Wraps a single scrollable child inside a ViewPager2 page and decides, on each intercepted touch,
 * whether the pager or the child should get the gesture. onInterceptTouchEvent finds the nearest
 * ViewPager2 ancestor and reads its orientation. It records the touch start on ACTION_DOWN, then
 * on ACTION_MOVE compares the movement with the touch slop. It uses canScrollInDirection on the
 * first child to toggle requestDisallowInterceptTouchEvent on the parent. touchStartX and
 * touchStartY carry state between the down and move events.
 */
package com.ixravel.util.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NestedScrollableHost extends FrameLayout {

    public NestedScrollableHost(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    private View getChild() {
        // Only the first child is considered; with no children, every scroll check returns false.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private ViewPager2 getParentViewPager() {
        // Walks up from the direct parent through View ancestors, stopping at the first ViewPager2
        // or returning null when the tree runs out.
        View v = getParent() instanceof View ? (View) getParent() : null;

        // traverse the view tree to locate the closest parent ViewPager2
        while (v != null && !(v instanceof ViewPager2)) {
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }

        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    public final boolean canScrollInDirection(int orientation, float direction) {
        // The sign is inverted because a finger moving one way scrolls content the other way: a
        // positive drag distance of 30 gives sign -1, so the check asks whether the child can
        // scroll back toward its start.
        int sign = (int) -Math.signum(direction);
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View childView = getChild();
                return childView != null && childView.canScrollHorizontally(sign);
            case ViewPager2.ORIENTATION_VERTICAL:
                View childView1 = getChild();
                return childView1 != null && childView1.canScrollVertically(sign);
            default:
                // Any orientation other than ViewPager2's two constants is rejected.
                throw new IllegalArgumentException();
        }
    }

    public int touchSlop;
    public float touchStartX;
    public float touchStartY;

    {
        // Instance initializer runs after the FrameLayout constructor, so getContext is already
        // valid when the scaled slop is read.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop(); }

    @Override
    public final boolean onInterceptTouchEvent(@NotNull MotionEvent e) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // Early return if child can't scroll in same direction as parent
            {
                // When the child cannot scroll either way along the pager's axis, nothing is
                // changed and the pager keeps its usual control.
                if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) {
                    return super.onInterceptTouchEvent(e); }
            }

            // On touch down the parent is blocked from intercepting, so later move events still
            // reach this host for the direction decision.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                touchStartX = e.getX();
                touchStartY = e.getY();
                // Disallow parent to intercept touch events, until we tell otherwise
                {
                    (this.getParent()).requestDisallowInterceptTouchEvent(true); }
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float[] dx = new float[]{e.getX() - touchStartX};
                float[] dy = new float[]{e.getY() - touchStartY};
                boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

                // The delta along the pager's own axis is halved, so a gesture must be clearly
                // parallel to count. For a horizontal pager, dx 80 and dy 30 give dx 40, and since
                // 30 is not above 40 the child keeps the gesture if it can scroll. dx 40 and dy 30
                // give dx 20, so the gesture counts as perpendicular and the parents may
                // intercept.
                dx[0] *= isVpHorizontal ? 0.5F : 1.0F;
                dy[0] *= !isVpHorizontal ? 0.5F : 1.0F;

                // No decision is made until the adjusted movement on one axis exceeds the touch
                // slop; below that the previous disallow state stays.
                if (Math.abs(dx[0]) > touchSlop || Math.abs(dy[0]) > touchSlop) {
                    if (isVpHorizontal != Math.abs(dy[0]) > Math.abs(dx[0])
                            && canScrollInDirection(orientation, isVpHorizontal ? dx[0] : dy[0])) {
                        // Gesture is parallel and the child can move that way, keep parents from intercepting
                        {
                            (this.getParent()).requestDisallowInterceptTouchEvent(true); }
                    } else {
                        // Gesture is perpendicular or the child can't move that way, allow all parents to intercept
                        {
                            (this.getParent()).requestDisallowInterceptTouchEvent(false); }
                    }

                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

}
