/*
 * Shows a list of orders in a RecyclerView whose data lives entirely in the OrderHistoryView
 * presenter: the row count comes from its getItemCount, each holder is an OrderViewHolder built
 * over the item_order layout through m_2.d, and binding hands the position and holder back to the
 * presenter's bindOrderView.
 */
package app.orderhistory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;
import com.ixravel.history.viewholders.OrderViewHolder;

import app.menu.load.OrderHistoryView;

/**********************************************************************************************************************
 * Adapter for the order list
 **********************************************************************************************************************/
public final class OrderAdapter extends RecyclerView.Adapter {
    public Context context;

    public final OrderHistoryView presenter;

    public OrderAdapter(Context context, OrderHistoryView presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder type, so viewType is ignored here.
        return new OrderViewHolder(context, presenter, m_2.d(parent, R.layout.item_order, parent, false));
    }

    @Override
    public int getItemCount() {
        return presenter.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates OrderViewHolder.
        OrderViewHolder view = (OrderViewHolder) holder;
        presenter.bindOrderView(position, view);
    }
}
