/*
 * RecyclerView adapter for upsell rows that holds no data of its own. The object given at
 * construction supplies the item count and binds each position, while the adapter only inflates
 * item_upsell into holders that also receive that object.
 */
package upsell;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.upsell.UpsellViewHolder;

import app.upsell.UpsellView;

public final class UpsellAdapter extends RecyclerView.Adapter<UpsellViewHolder> {
    public final UpsellView presenter;

    public UpsellAdapter(UpsellView presenter) {
        this.presenter = presenter;
    }

    @Override
    public UpsellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpsellViewHolder(presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upsell, parent, false));
    }

    @Override
    public void onBindViewHolder(UpsellViewHolder holder, int position) {
        presenter.bindViewHolder(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getItemCount();
    }
}
