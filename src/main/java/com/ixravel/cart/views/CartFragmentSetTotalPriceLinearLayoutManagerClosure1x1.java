package com.ixravel.cart.views;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class CartFragmentSetTotalPriceLinearLayoutManagerClosure1x1 extends LinearLayoutManager {
    public CartFragmentSetTotalPriceLinearLayoutManagerClosure1x1(FragmentActivity fragmentActivity) {
        super(1);
    }

    @Override
    public final boolean g() {
        return false;
    }
}
