/*
 * Click listener bound to one order row that asks the row holder's presenter to show that order's
 * details.
 */
package listeners;

import android.view.View;

import com.ixravel.history.viewholders.OrderViewHolder;
import com.ixravel.solosdk.api.models.objects.OrderHistory;

public final class DetailsClickListener implements View.OnClickListener {
    public final OrderViewHolder holder;
    public final OrderHistory order;

    public DetailsClickListener(OrderViewHolder holder, OrderHistory order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        // The order captured when the listener was built is passed, not one looked up by position.
        holder.presenter.showOrder(order);
    }
}
