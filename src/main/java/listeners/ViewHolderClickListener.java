/*
 * For case 5, handles a tap on an upsell item: items that must be customized go to the presenter's
 * setMenuItem, and any other item is simply marked checked.
 */
package listeners;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.upsell.UpsellViewHolder;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int caseId;

    public ViewHolderClickListener(Object holder, Object item, int caseId) {
        this.holder = holder;
        this.item = item;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 5: {
                UpsellViewHolder viewHolder = (UpsellViewHolder) holder;
                MenuItem menuItem = (MenuItem) item;
                // The position is read at click time, so it follows rows moved since binding; it
                // is RecyclerView.NO_POSITION (-1) once the holder is unbound.
                int position = viewHolder.getAdapterPosition();
                if (menuItem.isMustBeCustomized()) {
                    viewHolder.presenter.setMenuItem(position, menuItem);
                } else {
                    viewHolder.presenter.setItemChecked(position, true);
                }
                return;
            }
        }
    }
}
