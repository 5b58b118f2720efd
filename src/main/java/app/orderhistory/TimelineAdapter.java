/*
 * Shows the status timeline of one order, with the presenter supplying both the step count,
 * through getSequenceAt for selectedPosition, and the binding of each step. Each row's view type
 * marks it as first, last, middle or the only step, and is passed into the TimeLineViewHolder
 * constructor.
 */
package app.orderhistory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;
import com.ixravel.history.viewholders.TimeLineViewHolder;

import app.menu.load.OrderHistoryView;

/**********************************************************************************************************************
 * Adapter for the timeline
 **********************************************************************************************************************/
public final class TimelineAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Forwarded to bindTimeline on every bind; starts as true.
     */
    public boolean animateItems = true;
    public int selectedPosition;
    public OrderHistoryView presenter;
    public String orderStatus;

    public TimelineAdapter(Context context, OrderHistoryView presenter, String orderStatus) {
        this.context = context;
        // Starts at -1, so until it is set, getItemCount asks the presenter about position -1.
        this.selectedPosition = -1;
        this.presenter = presenter;
        this.orderStatus = orderStatus;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeLineViewHolder(context, presenter, m_2.d(parent, R.layout.item_timeline, parent, false), viewType);
    }

    @Override
    public int getItemCount() {
        return presenter.getSequenceAt(selectedPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // Worked example: with 4 steps, position 0 is type 1, positions 1 and 2 are type 0, and
        // position 3 is type 2; with 1 step the only row is type 3.
        int itemCount = getItemCount();
        // view type by position: 3 single item, 1 first, 2 last, 0 in between
        if (itemCount == 1) {
            return 3;
        }

        if (position == 0)
            return 1;
        else if (position == itemCount - 1) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeLineViewHolder view = (TimeLineViewHolder) holder;
        presenter.bindTimeline(selectedPosition, position, view, animateItems);
    }
}
