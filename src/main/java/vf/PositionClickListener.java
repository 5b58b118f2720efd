/*
 * Click handler with two cases. Type 2 marks the tapped row as the delivery time adapter's
 * selection and redraws all rows, so the previously selected row updates too. Type 3 clears the
 * meal plan item's free flag and redraws only that row.
 */
package vf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.subscription.premade.adapter.DeliveryTimeAdapter;

import fj.MealPlanItem;

public final class PositionClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final int position;

    public PositionClickListener(RecyclerView.Adapter adapter, Object data, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 2:
                ((DeliveryTimeAdapter) adapter).selectedPosition = position;
                adapter.notifyDataSetChanged();
                return;
            case 3:
                ((MealPlanItem) data).free = false;
                adapter.notifyItemChanged(position);
                return;
        }
    }
}
