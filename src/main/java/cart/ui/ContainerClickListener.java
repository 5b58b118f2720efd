package cart.ui;

import android.view.View;

import com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder;

/** R8-merged click listeners of list items, chosen by the case id. */
public final class ContainerClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int caseId;

    public ContainerClickListener(Object target, Object data, int caseId) {
        this.target = target;
        this.data = data;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 5:
                // SubHomeViewHolder: the plan was tapped
                ((SubHomeViewHolder) target).callback.onItemClick((Integer) data);
                return;
        }
    }
}
