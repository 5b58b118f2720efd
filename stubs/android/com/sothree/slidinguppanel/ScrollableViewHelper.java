/**
 * Stand-in for AndroidSlidingUpPanel's ScrollableViewHelper (see SlidingUpPanelLayout): how far the panel's scrollable
 * view is scrolled, which the panel reads before it lets a drag move it.
 */

package com.sothree.slidinguppanel;

import android.view.View;

public class ScrollableViewHelper {
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        return scrollableView == null ? 0 : scrollableView.getScrollY();
    }
}
