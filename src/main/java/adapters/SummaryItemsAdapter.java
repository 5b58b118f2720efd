/*
 * A RecyclerView adapter for order summary rows that keeps no data of its own. Both the row count
 * and the binding of each position come from the PresenterContract, so the presenter must keep the
 * two consistent.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.summary.OrderSummaryMenuItemViewHolder;

import order.PresenterContract;

public final class SummaryItemsAdapter extends RecyclerView.Adapter<OrderSummaryMenuItemViewHolder> {

    public final PresenterContract presenter;

    public SummaryItemsAdapter(PresenterContract presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public OrderSummaryMenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder is built with the presenter and a freshly inflated item_order_summary view
        // that is not yet attached to the parent.
        return new OrderSummaryMenuItemViewHolder(presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderSummaryMenuItemViewHolder holder, int position) {
        presenter.bindMenuItemView(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getItemCount();
    }
}
