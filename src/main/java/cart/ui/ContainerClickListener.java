/*
 * Dispatches a click by caseId. Case 4 passes item as a Campaign to a PromotionViewHolder's
 * onSelect; case 5 passes item as an Integer to a SubHomeViewHolder callback's onItemClick. holder
 * and item must match the case's types or the casts throw; other ids ignore the click.
 */
package cart.ui;

import android.view.View;

import checkout.PromotionsAdapter;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder;

public final class ContainerClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int caseId;

    public ContainerClickListener(Object holder, Object item, int caseId) {
        this.holder = holder;
        this.item = item;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 4:
                ((PromotionsAdapter.PromotionViewHolder) holder).onSelect.invoke((Campaign) item);
                return;
            case 5:
                ((SubHomeViewHolder) holder).callback.onItemClick((Integer) item);
                return;
        }
    }
}
