/*
 * RecyclerView adapter listing the modifier items of one modifier group. Row count and item lookup
 * come from the group, and the presenter binds each row's content. Each bind attaches fresh
 * listeners for toggling the row and raising or lowering its quantity.
 */
package zh;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.menu.viewholders.ModifierDecrementClickListener;
import com.ixravel.menu.viewholders.ModifierIncrementClickListener;
import com.ixravel.menu.viewholders.ModifierItemViewHolderNew;
import com.ixravel.menu.viewholders.NewModifierItemToggleListener;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import menu.presenter.MenuView;

public final class ModifierItemListAdapter extends RecyclerView.Adapter<ModifierItemViewHolderNew> {
    public final Activity activity;
    public final MenuView presenter;
    public final ModifierGroup group;
    public ModifierItemViewHolderNew.ModifierItemListener callback;

    public ModifierItemListAdapter(Activity activity, MenuView presenter, ModifierGroup group) {
        this.activity = activity;
        this.presenter = presenter;
        this.group = group;
    }

    @Override
    public int getItemCount() {
        return group.getModifierItems().size();
    }

    @Override
    public ModifierItemViewHolderNew onCreateViewHolder(ViewGroup parent, int viewType) {
        ModifierItemViewHolderNew holder = new ModifierItemViewHolderNew(activity, presenter, LayoutInflater.from(activity).inflate(R.layout.item_modifier_item, parent, false));
        // Each holder keeps the callback it was created with, so setting the field later does not
        // reach holders already built.
        holder.listener = callback;
        return holder;
    }

    @Override
    public void onBindViewHolder(ModifierItemViewHolderNew holder, int position) {
        ModifierItem item = group.getModifierItems().get(position);
        presenter.bindModifierItemNew(group, position, holder);
        // Listeners are replaced on every bind because holders are recycled. Each listener carries
        // the current item and position, so a tap acts on the row now shown.
        holder.clickableLayout.setOnClickListener(new NewModifierItemToggleListener(holder, item, group, position));
        holder.quantityUp.setOnClickListener(new ModifierIncrementClickListener(holder, item, group, position));
        holder.quantityDown.setOnClickListener(new ModifierDecrementClickListener(holder, group, item, position));
    }
}
