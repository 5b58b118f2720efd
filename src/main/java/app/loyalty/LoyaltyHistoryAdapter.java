package app.loyalty;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.loyalty.LoyaltyPointsViewHolder;

/**
 * RecyclerView Adapter for loyalty transaction history.
 * <p>
 * Renders transaction data from the MVP presenter onto inflated
 * {@link LoyaltyPointsViewHolder} items.
 */
public final class LoyaltyHistoryAdapter extends RecyclerView.Adapter {
    public final LoyaltyPresenter presenter;
    public Context context;

    /**
     * Creates the adapter.
     *
     * @param context   view context
     * @param presenter loyalty presenter providing history data
     */
    public LoyaltyHistoryAdapter(Context context, LoyaltyPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a LoyaltyPointsViewHolder inflated from item_loyalty_history, which the
        // cast in onBindViewHolder depends on.
        return new LoyaltyPointsViewHolder(context, presenter,
                androidx.recyclerview.widget.m_2.d(parent, R.layout.item_loyalty_history, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is read live from the presenter's list, so the adapter must be notified
        // whenever that list is cleared, appended or re-sorted.
        return presenter.getTransactionCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position must be below getTransactionCount(), otherwise the presenter's list lookup
        // throws.
        presenter.bindTransaction(position, (LoyaltyPointsViewHolder) holder);
    }
}
