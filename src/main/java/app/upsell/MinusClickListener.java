/*
 * Click handler that asks the presenter to uncheck the item at the holder's current adapter
 * position.
 */
package app.upsell;

import android.view.View;

import com.ixravel.upsell.UpsellViewHolder;

public final class MinusClickListener implements View.OnClickListener {
    public final UpsellViewHolder viewHolder;

    public MinusClickListener(UpsellViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, not when the row was bound.
        viewHolder.presenter.setItemChecked(viewHolder.getAdapterPosition(), false);
    }
}
