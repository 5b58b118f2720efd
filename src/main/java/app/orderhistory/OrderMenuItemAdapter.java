/*
 * Lists the menu items of an order in a RecyclerView, keeping no data of its own: the count is the
 * presenter's getOrderCount, each holder is an OrderMenuItemViewHolder over the
 * item_order_menu_item layout, and bindMenuItemView fills it by position.
 */
package app.orderhistory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;

import app.menu.load.OrderHistoryView;

public final class OrderMenuItemAdapter extends RecyclerView.Adapter {

    public Context context;

    public final OrderHistoryView presenter;

    public OrderMenuItemAdapter(Context context, OrderHistoryView presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderMenuItemViewHolder(presenter, m_2.d(parent, R.layout.item_order_menu_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count and the bound rows must stay in step, since bindMenuItemView is called for
        // each position from 0 up to one below this value.
        return presenter.getOrderCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderMenuItemViewHolder view = (OrderMenuItemViewHolder) holder;
        presenter.bindMenuItemView(position, view);
    }

}
