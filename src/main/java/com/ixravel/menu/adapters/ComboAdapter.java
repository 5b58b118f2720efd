/*
 * Shows a list of combo component groups, one row per group, each with a localized label, a nested
 * list of items to choose from and, for the chosen item, a nested list of its modifier groups.
 * Binding a row builds new child adapters and records them by row position in two maps, so
 * updateModifierGroups can later swap a row's modifier groups without rebinding the row. Modifier
 * callbacks reach back into this adapter through a ComboModifierGroupContext that carries the
 * adapter, the row position and the component group.
 */
package com.ixravel.menu.adapters;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.m_2;

import app.core.LanguageManager;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.Translated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import menu.presenter.MenuView;

public final class ComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item-list adapter for each bound row, keyed by row position; the entry is replaced every
     * time that row is bound.
     */
    public HashMap<Integer, ComboItemListAdapter> itemAdapters;
    /**
     * Modifier-group adapter per row position; an entry is added when a bound row's selected item
     * has modifier groups and removed when the row has no selected item.
     */
    public HashMap<Integer, ComboModifiersGroupListAdapter> modifierAdapters;
    public Activity activity;
    /**
     * The caller's list, held by reference; the row count and content follow it directly, so
     * changes to it need a notify call on this adapter.
     */
    public ArrayList<MenuItemComponents> combos;
    public MenuView presenter;
    /**
     * Overwritten by every bind, so it holds the selected index of the most recently bound row, or
     * -1 when that row had no selection.
     */
    public int selectedIndex = 0;

    public ComboAdapter(Activity activity, ArrayList<MenuItemComponents> arrayList, MenuView menuView) {
        this.itemAdapters = new HashMap<>();
        this.modifierAdapters = new HashMap<>();
        this.combos = arrayList;
        this.activity = activity;
        this.presenter = menuView;
        this.itemAdapters = new HashMap<>();
    }

    @Override
    public final int getItemCount() {
        return this.combos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ComboViewHolder comboViewHolder = (ComboViewHolder) holder;
        MenuItemComponents componentGroup = this.combos.get(i);
        // A group with no items is hidden entirely and gets no child adapters.
        if (componentGroup.items.isEmpty()) {
            comboViewHolder.container.setVisibility(View.GONE);
            return;
        }
        // Rows are recycled, so visibility is reset here in case an earlier bind hid the
        // container.
        comboViewHolder.container.setVisibility(View.VISIBLE);
        String languageCode = LanguageManager.getInstance().getLanguageCode();
        Translated name = componentGroup.name;
        // Picks the label language: a code equal to en-us in any case, such as EN-US, picks
        // English; fr picks French; any other code falls back to Arabic.
        comboViewHolder.sideLabel.setText(languageCode.equalsIgnoreCase("en-us") ? name.getEnglish()
                : languageCode.equalsIgnoreCase("fr") ? name.getFrench() : name.getArabic());
        // A new item adapter is built on each bind and is given its row position i.
        ComboItemListAdapter comboItemListAdapter = new ComboItemListAdapter(this.activity, componentGroup.items, this.presenter, i);
        this.itemAdapters.put(i, comboItemListAdapter);
        RecyclerView.ItemAnimator itemAnimator = comboViewHolder.itemsSideList.getItemAnimator();
        // With change animations off, changed rows are rebound in place without a cross-fade; the
        // cast expects the list's animator to be a SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        comboViewHolder.itemsSideList.setAdapter(comboItemListAdapter);
        comboItemListAdapter.notifyDataSetChanged();
        // The first item marked selected decides which modifier groups are shown; -1 means nothing
        // is selected yet.
        int findSelectedIndex = findSelectedIndex(componentGroup.items);
        this.selectedIndex = findSelectedIndex;
        if (findSelectedIndex != -1) {
            // A selected item without modifier groups hides the modifier list and ends the bind
            // here.
            if (componentGroup.items.get(findSelectedIndex).modifierGroups.isEmpty()) {
                comboViewHolder.modifiersList.setVisibility(View.GONE);
                return;
            }
            componentGroup.items.get(this.selectedIndex).name.getValue(LanguageManager.getInstance().getLanguageCode());
            // The context lets modifier callbacks find this adapter, this row's position and its
            // component group.
            ComboModifiersGroupListAdapter comboModifiersGroupListAdapter = new ComboModifiersGroupListAdapter(this.activity, componentGroup.items.get(this.selectedIndex).modifierGroups, this.presenter, new ComboModifierGroupContext(this, i, componentGroup));
            this.modifierAdapters.put(i, comboModifiersGroupListAdapter);
            RecyclerView.ItemAnimator itemAnimator2 = comboViewHolder.modifiersList.getItemAnimator();
            if (itemAnimator2 != null) {
                ((SimpleItemAnimator) itemAnimator2).setSupportsChangeAnimations(false);
            }
            comboViewHolder.modifiersList.setAdapter(comboModifiersGroupListAdapter);
            comboViewHolder.modifiersList.setVisibility(View.VISIBLE);
            // Keep the list's scroll state across the data refresh
            try {
                // The layout manager's state is captured before the refresh and restored after it;
                // if either step throws, for example when no layout manager is set, the catch
                // still refreshes the data.
                Parcelable savedState = comboViewHolder.modifiersList.getLayoutManager().onSaveInstanceState();
                comboModifiersGroupListAdapter.notifyDataSetChanged();
                comboViewHolder.modifiersList.getLayoutManager().onRestoreInstanceState(savedState);
            } catch (Exception e) {
                comboModifiersGroupListAdapter.notifyDataSetChanged();
                e.printStackTrace();
            }
        } else {
            // With no selection the row's modifier adapter is dropped, so updateModifierGroups
            // ignores this row until it is bound again with a selection.
            this.modifierAdapters.remove(i);
            comboViewHolder.modifiersList.setAdapter(null);
            comboViewHolder.modifiersList.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the item_combos layout, whatever the view type.
        return new ComboViewHolder(m_2.d(viewGroup, R.layout.item_combos, viewGroup, false));
    }

    /**
     * Holds the four views of one combo row; the modifier list is the view with id yourWayList.
     */
    public final class ComboViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView sideLabel;
        public RecyclerView itemsSideList;
        public RecyclerView modifiersList;

        public ComboViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout)itemView.findViewById(R.id.mainComboContainer);
            sideLabel = (TextView)itemView.findViewById(R.id.sideLabel);
            itemsSideList = (RecyclerView)itemView.findViewById(R.id.itemsSideList);
            modifiersList = (RecyclerView)itemView.findViewById(R.id.yourWayList);
        }
    }

    /**
     * Linear scan that returns the index of the first selected item, or -1 for an empty list or
     * one with nothing selected; for example, selected flags false, true, true give 1.
     */
    public final int findSelectedIndex(ArrayList<ComponentModifierItem> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).selected) {
                return i;
            }
        }
        return -1;
    }

    /**
     * For row i, shows the modifier groups of item i2 in list; it acts only when row i has a
     * registered modifier adapter, and an i2 outside list throws IndexOutOfBoundsException.
     */
    public final void updateModifierGroups(int i, List<ComponentModifierItem> list, int i2) {
        if (this.modifierAdapters.containsKey(i)) {
            ComboModifiersGroupListAdapter comboModifiersGroupListAdapter = this.modifierAdapters.get(i);
            list.get(i2).name.getValue(LanguageManager.getInstance().getLanguageCode());
            // The adapter's groups are replaced by reference and the whole list is refreshed.
            comboModifiersGroupListAdapter.groups = list.get(i2).modifierGroups;
            comboModifiersGroupListAdapter.notifyDataSetChanged();
        }
    }
}
