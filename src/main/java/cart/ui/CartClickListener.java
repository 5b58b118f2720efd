/*
 * Handles two cart-screen clicks. Action 0 reloads the cart after resetting the returning flag and
 * calling showFenvaFen, and any other code opens the schedule panel.
 */
package cart.ui;

import android.view.View;

import app.cart.CartPresenter;

import com.ixravel.cart.views.CartFragment;

import java.util.ArrayList;

public final class CartClickListener implements View.OnClickListener {
    public final int action;
    public final CartFragment fragment;

    public CartClickListener(CartFragment cartFragment, int action) {
        this.action = action;
        this.fragment = cartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                // isReturning is cleared and showFenvaFen is called with true, an empty list and
                // -1 before reloadCart, so both are done before the reload is requested.
                cartFragment.isReturning = false;
                cartFragment.showFenvaFen(true, new ArrayList<>(), -1);
                CartPresenter cartPresenter = cartFragment.presenter;
                cartPresenter.reloadCart();
                return;
            }
            default: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                cartFragment.showSchedulePanel();
                return;
            }
        }
    }
}
