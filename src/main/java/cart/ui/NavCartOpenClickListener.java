/*
 * Click handler holding a cart fragment; any click, from whatever view, calls showSchedulePanel on
 * that fragment.
 */
package cart.ui;

import android.view.View;

import com.ixravel.cart.views.CartFragment;

public final class NavCartOpenClickListener implements View.OnClickListener {
    public NavCartOpenClickListener(CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    public final CartFragment cartFragment;

    @Override
    public final void onClick(View view) {
        this.cartFragment.showSchedulePanel();
    }
}
