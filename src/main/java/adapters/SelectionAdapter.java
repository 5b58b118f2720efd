/*
 * A two-level RecyclerView adapter for modifier groups. The outer adapter creates one holder per
 * group, each with its own nested list. On every bind it gives that nested list a fresh
 * ModifiersAdapter for the group at the same position in
 * presenter.getSelectedItem().getModifierGroups(). The outer count comes from
 * presenter.getItemPosition() while binding indexes the group list, so that value must not exceed
 * the number of groups. The selectedItems map and the listener are shared with every inner
 * adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemDecrementListener;
import com.ixravel.menu.viewholders.ModifierItemIncrementListener;
import com.ixravel.menu.viewholders.ModifierItemToggleListener;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.HashMap;

import menu.presenter.MenuView;

public final class SelectionAdapter extends RecyclerView.Adapter<ModifierGroupViewHolder> {
    public final Context context;
    public final MenuView presenter;
    /**
     * Keyed by group position. Only an explicit false entry counts as false when binding.
     */
    public final HashMap<Integer, Boolean> selectedItems;
    /**
     * Copied into each inner holder when it is created, so it must be set before the lists are
     * laid out.
     */
    public ModifierItemViewHolder.ModifierListener listener;

    public SelectionAdapter(Context context, MenuView presenter, HashMap<Integer, Boolean> selectedItems) {
        this.context = context;
        this.presenter = presenter;
        this.selectedItems = selectedItems;
    }

    @Override
    public int getItemCount() {
        return presenter.getItemPosition();
    }

    @Override
    public ModifierGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ModifierGroupViewHolder holder = new ModifierGroupViewHolder(context, presenter, LayoutInflater.from(context).inflate(R.layout.item_new_modifier_items, parent, false));
        // Each nested list gets its linear layout manager once, at holder creation. Nested
        // scrolling is turned off so the inner list does not scroll apart from the outer one.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setNestedScrollingEnabled(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(ModifierGroupViewHolder holder, int position) {
        // A missing entry counts as true. For example, an empty map gives get(position) as null,
        // and !FALSE.equals(null) is true, so only a stored false passes false to
        // bindModifierGroup.
        presenter.bindModifierGroup(position, holder, !Boolean.FALSE.equals(selectedItems.get(position)));
        // A new inner adapter is built on every bind, so a recycled group holder always shows the
        // items of its current position.
        holder.recyclerView.setAdapter(new ModifiersAdapter(position, presenter.getSelectedItem().getModifierGroups().get(position)));
    }

    /**
     * Lists the items of one modifier group. groupIndex is the group's position in the outer list
     * and is passed to the presenter and to every item listener.
     */
    public final class ModifiersAdapter extends RecyclerView.Adapter<ModifierItemViewHolder> {
        public final int groupIndex;
        public final ModifierGroup group;

        public ModifiersAdapter(int groupIndex, ModifierGroup group) {
            this.groupIndex = groupIndex;
            this.group = group;
        }

        @Override
        public int getItemCount() {
            return group.getModifierItems().size();
        }

        @Override
        public ModifierItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ModifierItemViewHolder holder = new ModifierItemViewHolder(context, presenter, LayoutInflater.from(context).inflate(R.layout.item_modifier_item, parent, false));
            holder.listener = listener;
            return holder;
        }

        @Override
        public void onBindViewHolder(ModifierItemViewHolder holder, int position) {
            ModifierItem item = group.getModifierItems().get(position);
            presenter.bindModifierItem(groupIndex, group, position, holder);
            // All three listeners receive the item together with its group index, the group and
            // the item position, so they can tell which item in which group changed.
            holder.clickableLayout.setOnClickListener(new ModifierItemToggleListener(holder, item, groupIndex, group, position));
            holder.plus.setOnClickListener(new ModifierItemIncrementListener(holder, item, groupIndex, group, position));
            holder.minus.setOnClickListener(new ModifierItemDecrementListener(holder, item, groupIndex, group, position));
        }
    }
}
