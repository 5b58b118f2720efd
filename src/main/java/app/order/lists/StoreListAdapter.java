package app.order.lists;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import app.order.StoreListView;

import com.bakkar.android.R;
import com.ixravel.order.viewholders.StoreViewHolder;

/**
 * RecyclerView adapter for a store list whose count and row binding come from the StoreListView.
 * It keeps selectedPosition and tells each bound row whether it is the selected one.
 */
public final class StoreListAdapter extends RecyclerView.Adapter {
    public int selectedPosition = -1;
    public final StoreListView presenter;
    public boolean showDefault;


    @Override
    public final int getItemCount() {
        // indexOfStore is called twice: a result of 5 shows 8 rows, and a result of 0 or less
        // shows an empty list.
        return this.presenter.indexOfStore(this.showDefault) > 0 ? this.presenter.indexOfStore(this.showDefault) + 3 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.presenter.bindStore(this.showDefault, position, (StoreViewHolder) viewHolder, position == this.selectedPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // showDefault is fixed into each holder when it is created, so a later change reaches only
        // new holders, while binding always uses the current value.
        return new StoreViewHolder(this.presenter, this.showDefault, m_2.d(viewGroup, R.layout.item_store, viewGroup, false));
    }

    public final void selectPosition(int position) {
        setSelectedPosition(position);
    }

    public final void setSelectedPosition(int position) {
        // The position is stored before notifyDataSetChanged rebinds all rows, so the old row
        // loses its mark and the new one gets it; -1 marks none.
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    public StoreListAdapter(StoreListView storeListView, boolean showDefault) {
        super();
        this.presenter = storeListView;
        this.showDefault = showDefault;
    }
}
