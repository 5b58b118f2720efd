package app.order.lists;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import app.order.StoreListView;

import com.bakkar.android.R;
import com.ixravel.order.viewholders.TimeLineViewHolder;

/**
 * RecyclerView adapter for a timeline whose length is presenter.getSelectedIndex() and whose rows
 * the presenter binds. Each row's view type marks its place in the timeline and is passed into the
 * TimeLineViewHolder constructor, so holders are created per place.
 */
public final class TimelineListAdapter extends RecyclerView.Adapter {
    public Context context;
    public StoreListView presenter;

    @Override
    public final int getItemCount() {
        // The count is taken from the presenter on every call, so a result of 0 gives an empty
        // timeline.
        return this.presenter.getSelectedIndex();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        this.presenter.bindTimeline(position, (TimeLineViewHolder) viewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TimeLineViewHolder(this.context, this.presenter, m_2.d(viewGroup, R.layout.item_timeline, viewGroup, false), viewType);
    }

    @Override
    public final int getItemViewType(int position) {
        // The count is read again from the presenter, so the first and last types follow its
        // current value.
        int itemCount = this.getItemCount();
        // 3 for a single item, 1 for the first, 2 for the last, 0 otherwise
        int viewType = 1;
        // With 4 rows, positions 0 to 3 get types 1, 0, 0, 2; with 2 rows they get 1 and 2; a
        // single row gets 3.
        if (itemCount == 1) {
            viewType = 3;
        } else if (position != 0) {
            viewType = position == itemCount - 1 ? 2 : 0;
        }
        return viewType;
    }

    public TimelineListAdapter(Context context, StoreListView storeListView) {
        super();
        this.context = context;
        this.presenter = storeListView;
    }
}
