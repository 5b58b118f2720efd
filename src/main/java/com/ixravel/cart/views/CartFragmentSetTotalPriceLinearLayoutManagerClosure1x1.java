/*
 * Vertical, non-reversed linear layout for a RecyclerView that reports it cannot scroll
 * vertically.
 */
package com.ixravel.cart.views;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class CartFragmentSetTotalPriceLinearLayoutManagerClosure1x1 extends LinearLayoutManager {
    public CartFragmentSetTotalPriceLinearLayoutManagerClosure1x1(FragmentActivity fragmentActivity) {
        // Orientation 1 is LinearLayoutManager.VERTICAL; false keeps the items in top-to-bottom
        // order.
        super(fragmentActivity, 1, false);
    }

    @Override
    public final boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling its own content vertically.
        return false;
    }
}
