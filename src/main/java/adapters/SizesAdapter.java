/*
 * A RecyclerView adapter for the size options of the presenter's selected item. The count and the
 * option bound at each position both read getSizes().getModifierItems(), so the selected item must
 * not change without a refresh. Drawing is delegated to presenter.bindSize, and tapping a row
 * fires a SizeSelectClickListener for that option.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.menu.viewholders.SizeSelectClickListener;
import com.ixravel.menu.viewholders.SizeViewHolder;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import menu.presenter.MenuView;

public final class SizesAdapter extends RecyclerView.Adapter<SizeViewHolder> {
    public final Context context;
    public final MenuView presenter;
    /**
     * Set this before holders are created, because onCreateViewHolder copies it into each new
     * holder.
     */
    public SizeViewHolder.SizeItemListener listener;

    public SizesAdapter(Context context, MenuView presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.getSelectedItem().getSizes().getModifierItems().size();
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SizeViewHolder holder = new SizeViewHolder(presenter, LayoutInflater.from(context).inflate(R.layout.item_size, parent, false));
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, int position) {
        ModifierItem size = presenter.getSelectedItem().getSizes().getModifierItems().get(position);
        presenter.bindSize(position, holder);
        // The listener is replaced on every bind, so a recycled row always selects the size it
        // currently shows.
        holder.container.setOnClickListener(new SizeSelectClickListener(holder, size));
    }
}
