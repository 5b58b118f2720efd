/*
 * Click handler holding a cart fragment; each click, whatever view fired it, calls the fragment's
 * showSchedulePanel.
 */
package cart.ui;

import android.view.View;

import com.ixravel.cart.views.CartFragment;

public final class CartOpenClickListener implements View.OnClickListener {
    public CartOpenClickListener(CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    public final CartFragment cartFragment;

    @Override
    public final void onClick(View view) {
        this.cartFragment.showSchedulePanel();
    }
}
