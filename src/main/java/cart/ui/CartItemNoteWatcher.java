/*
 * Forwards each edit of a cart item's note to the presenter, keyed by the row's adapter position.
 */
package cart.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixravel.cart.views.CartMenuItemViewHolder;

public final class CartItemNoteWatcher implements TextWatcher {
    public final CartMenuItemViewHolder holder;

    public CartItemNoteWatcher(CartMenuItemViewHolder cartMenuItemViewHolder) {
        this.holder = cartMenuItemViewHolder;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        CartMenuItemViewHolder cartMenuItemViewHolder = this.holder;
        // Runs after every change, including text set in code, and sends the whole current text.
        // Clearing the field sends an empty string.
        cartMenuItemViewHolder.presenter.updateItemNote(cartMenuItemViewHolder.getAdapterPosition(), editable.toString());
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
