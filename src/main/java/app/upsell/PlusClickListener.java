/*
 * Click handler that asks the presenter to check the item at the holder's current adapter
 * position.
 */
package app.upsell;

import android.view.View;

import com.ixravel.upsell.UpsellViewHolder;

public final class PlusClickListener implements View.OnClickListener {
    public final UpsellViewHolder viewHolder;

    public PlusClickListener(UpsellViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, so it follows moves made after binding.
        viewHolder.presenter.setItemChecked(viewHolder.getAdapterPosition(), true);
    }
}
