/*
 * RecyclerView adapter that shows each combo modifier group as a header followed by a nested list
 * of its items. For each group it reads the attributes to decide whether to hide it. It then
 * builds a counter from the listener's value for the group and the maximum, plus a translated
 * "select" hint based on the minimum and maximum. Each bind gives the nested RecyclerView a new
 * LinearLayoutManager and a new ModifierItemListAdapter whose callback holds this adapter and the
 * group's position.
 */
package com.ixravel.menu.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import java.util.List;

import app.core.StringUtils2;
import app.core.LanguageManager;
import app.core.SessionCache;

import menu.presenter.MenuView;

import zh.ModifierItemListAdapter;

public final class ComboModifiersGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the raw List passed to the constructor without a check, so its elements must be
     * ModifierGroup or get() will throw a ClassCastException.
     */
    public List<ModifierGroup> groups;
    public Activity activity;
    public ComboModifiersGroupListAdapter.GroupCallback callback;
    public MenuView listener;
    /**
     * Always equals this; the constructor assigns it.
     */
    public ComboModifiersGroupListAdapter selfReference;


    public ComboModifiersGroupListAdapter(final Activity activity, final List groups, final MenuView listener, final GroupCallback callback) {
        this.groups = groups;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        this.selfReference = this;
    }

    /**
     * The four views are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolderData extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.minimum_maximum)
        public TextView minimumMaximum;

        @BindView(R.id.select)
        public TextView select;

        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;

        public ViewHolderData(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The view returned for item_new_modifier_items is wrapped in a ViewHolderData.
        final View view = m_2.d(parent, R.layout.item_new_modifier_items, parent, false);
        return new ViewHolderData(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        final ViewHolderData holder = (ViewHolderData) viewHolder;
        final ModifierGroup group = groups.get(index);
        VisibilityConfig config = group.getAttributes().getVisibilityConfig();
        boolean visible = true;
        // A group is hidden only when its visibility config has a non-null initial value equal to
        // "hidden", ignoring case; a missing config or value leaves it visible.
        if (config != null && config.getInitialValue() != null && (config.getInitialValue() == null || config.getInitialValue().equalsIgnoreCase("hidden"))) {
            holder.name.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
            visible = false;
        } else {
            holder.name.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
        }

        // The name is set even for hidden groups, whose name view is GONE.
        holder.name.setText(group.getAttributes().getName());
        if (visible) {
            int minimum = group.getAttributes().getMinimum();
            int maximum = group.getAttributes().getMaximum();
            // With a positive minimum the counter is always shown and the hint depends on how the
            // maximum compares to the minimum.
            if (minimum > 0) {
                if (LanguageManager.getInstance().isEnglish()) {
                    // English uses "x/y" and every other language uses "x\y". x is
                    // listener.getModifierGroupIndex(group) and y is the maximum, both passed
                    // through StringUtils2.formatNumber.
                    holder.minimumMaximum.setText("(x)/(y)".replace("(x)", StringUtils2.formatNumber(String.valueOf(listener.getModifierGroupIndex(group)))).replace("(y)", StringUtils2.formatNumber(String.valueOf(maximum))));
                } else {
                    holder.minimumMaximum.setText("(x)\\(y)".replace("(x)", StringUtils2.formatNumber(String.valueOf(listener.getModifierGroupIndex(group)))).replace("(y)", StringUtils2.formatNumber(String.valueOf(maximum))));
               }
                holder.minimumMaximum.setVisibility(View.VISIBLE);
                // minimum 1 and maximum 3 give "select at least 1"; minimum 2 and maximum 2 fall
                // through to "select 2"; a maximum below the minimum makes the hint INVISIBLE.
                if (maximum > minimum) {
                    holder.select.setText(SessionCache.getInstance().getTranslation("select_atleast", "(Select at least (x))").replace("(x)", StringUtils2.formatNumber(String.valueOf(minimum))));
                    holder.select.setVisibility(View.VISIBLE);
                } else if (maximum != minimum) {
                    holder.select.setVisibility(View.INVISIBLE);
                } else {
                    holder.select.setText(SessionCache.getInstance().getTranslation("select_x", "(Select (x))").replace("(x)", StringUtils2.formatNumber(String.valueOf(maximum))));
                    holder.select.setVisibility(View.VISIBLE);
                }
            } else if (minimum != 0) {
                holder.select.setVisibility(View.INVISIBLE);
            } else {
                // With minimum 0 the counter is removed; maximum 4 gives "select up to 4", and a
                // maximum of 0 or less makes the hint INVISIBLE, keeping its space.
                holder.minimumMaximum.setVisibility(View.GONE);
                if (maximum <= 0) {
                    holder.select.setVisibility(View.INVISIBLE);
               } else {
                    holder.select.setText(SessionCache.getInstance().getTranslation("select_up_to_x", "(Select up to (x))").replace("(x)", StringUtils2.formatNumber(String.valueOf(maximum))));
                    holder.select.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.minimumMaximum.setVisibility(View.GONE);
            holder.select.setVisibility(View.GONE);
        }

        // A new layout manager and item adapter are made on every bind, so a recycled holder never
        // keeps the previous group's items.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        ModifierItemListAdapter listAdapter = new ModifierItemListAdapter(this.activity, this.listener, group);
        // The callback records this adapter and the group's position.
        listAdapter.callback = new ComboModifierCallback(this, index);
        holder.recyclerView.setAdapter(listAdapter);
    }

    /**
     * Declares no methods; the constructor only stores the instance.
     */
    public interface GroupCallback
    {

    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

}
