/*
 * Lists stores in a RecyclerView, delegating count and binding to the StorePresenter; each row is
 * a BranchViewHolder over the item_store layout, and the row at selectedPosition is bound as
 * selected.
 */
package app.storefinder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;
import com.ixravel.branches.BranchViewHolder;

/**********************************************************************************************************************
 * Adapter for the branch list
 *********************************************************************************************************************/
public final class StoreListAdapter extends RecyclerView.Adapter {
    public final StorePresenter presenter;
    /**
     * Stays -1 until set, so no row is bound as selected.
     */
    public int selectedPosition = -1;

    public StoreListAdapter(StorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = R.layout.item_store;
        return new BranchViewHolder(presenter, m_2.d(parent, layout, parent, false));
    }

    @Override
    public int getItemCount() {
        // Three rows follow the stores when any exist: 5 stores give 8 rows, and positions 5 to 7
        // bind with a null store; no stores give no rows at all.
        return presenter.getStoreCount() > 0 ? presenter.getStoreCount() + 3 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BranchViewHolder view = (BranchViewHolder) holder;
        presenter.bindStore(position, view, position == selectedPosition);
    }
}
