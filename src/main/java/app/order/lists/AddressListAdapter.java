package app.order.lists;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import app.order.StoreListView;

import com.bakkar.android.R;
import com.ixravel.order.viewholders.AddressViewHolder;

/**
 * RecyclerView adapter for an address list that holds no rows itself. The StoreListView supplies
 * the count and binds each AddressViewHolder, given the showSelected and showDefault flags and
 * whether the row is the selected one. The adapter only tracks selectedPosition and triggers
 * redraws.
 */
public final class AddressListAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no row is selected, since adapter positions start at 0.
     */
    public int selectedPosition = -1;
    public Context context;
    public final StoreListView presenter;
    public boolean showSelected;
    public boolean showDefault;


    @Override
    public final int getItemCount() {
        // Both flags are passed on every call, so a change to them shows after the next refresh.
        return presenter.countStores(showSelected, showDefault);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        presenter.bindAddress(position, holder, showSelected, showDefault, selectedPosition == position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not read, so every row gets the same kind of holder, built with the
        // presenter.
        return new AddressViewHolder(presenter, m_2.d(viewGroup, R.layout.item_address, viewGroup, false));
    }


    public final void resetSelection(int position) {
        // Clears the selection and redraws every row so that none is bound as selected.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public AddressListAdapter(Context context, StoreListView storeListView, boolean showSelected, boolean showDefault) {
        super();
        this.context = context;
        this.presenter = storeListView;
        this.showSelected = showSelected;
        this.showDefault = showDefault;
    }
}
