package ri;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fj.MealPlanItem;

/**
 * Click handler picked by type; only type 1 acts, any other type does nothing.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, Object data, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            // Marks the MealPlanItem free and redraws only its row; data must be a MealPlanItem.
            case 1:
                ((MealPlanItem) data).free = true;
                adapter.notifyItemChanged(position);
                return;
        }
    }
}
