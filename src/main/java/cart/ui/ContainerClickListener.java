package cart.ui;

import android.view.View;

<<<<<<< HEAD
import checkout.PromotionsAdapter;

import com.ixravel.solosdk.api.models.objects.Campaign;

/**
 * R8-merged lambda class of the app: click listeners with a row and its item, chosen by the case id.
 */
public final class ContainerClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int caseId;

    public ContainerClickListener(Object holder, Object item, int caseId) {
        this.holder = holder;
        this.item = item;
=======
import com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder;

/** R8-merged click listeners of list items, chosen by the case id. */
public final class ContainerClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int caseId;

    public ContainerClickListener(Object target, Object data, int caseId) {
        this.target = target;
        this.data = data;
>>>>>>> subs
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
<<<<<<< HEAD
            case 4:
                // PromotionsAdapter: the campaign of the row is picked
                ((PromotionsAdapter.PromotionViewHolder) holder).onSelect.invoke((Campaign) item);
=======
            case 5:
                // SubHomeViewHolder: the plan was tapped
                ((SubHomeViewHolder) target).callback.onItemClick((Integer) data);
>>>>>>> subs
                return;
        }
    }
}
