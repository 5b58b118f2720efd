/*
 * Smoothly scrolls a RecyclerView until the item at the given position lines up with the start
 * edge, using a SnapScroller set to SNAP_TO_START. With no layout manager, nothing happens.
 */
package app.ui.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollUtils {
    public static void smoothScrollToPosition(final RecyclerView recyclerView, int i) {
        Context context = recyclerView.getContext();
        int i2 = SnapScroller.SNAP_TO_START;

        SnapScroller linearSmoothScroller = new SnapScroller(i2, context);
        linearSmoothScroller.setTargetPosition(i);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            final RecyclerView.LayoutManager layoutManager2 = layoutManager;
            layoutManager2.startSmoothScroll(linearSmoothScroller);
        }
    }
}
