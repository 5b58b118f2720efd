/*
 * For an order row, shows a loading dialog when the row's context is a BaseActivity, then asks the
 * presenter for that order's summary at the row's current adapter position.
 */
package listeners;

import android.view.View;

import com.ixravel.base.BaseActivity;
import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.solosdk.api.models.objects.OrderHistory;

public final class ReorderClickListener implements View.OnClickListener {
    public final OrderViewHolder holder;
    public final OrderHistory order;

    public ReorderClickListener(OrderViewHolder holder, OrderHistory order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        if (holder.context instanceof BaseActivity) {
            ((BaseActivity) holder.context).showLoadingDialog();
        }
        holder.presenter.showOrderSummary(order.getId(), holder.getAdapterPosition(), false, true);
    }
}
