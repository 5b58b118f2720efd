/*
 * Lowers a cart line's quantity: a click calls the holder presenter's changeQuantity with false
 * for the holder's adapter position.
 */
package cart.ui;

import android.view.View;

import com.ixravel.cart.views.CartMenuItemViewHolder;

public final class CartItemMinusClickListener implements View.OnClickListener {
    public final CartMenuItemViewHolder holder;

    public CartItemMinusClickListener(CartMenuItemViewHolder cartMenuItemViewHolder) {
        this.holder = cartMenuItemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        CartMenuItemViewHolder cartMenuItemViewHolder = this.holder;
        // The position is read at click time, so it follows rows that shifted since binding.
        cartMenuItemViewHolder.presenter.changeQuantity(cartMenuItemViewHolder.getAdapterPosition(), false);
    }
}
