/*
 * Handles quantity and toggle events from the rows of one modifier group inside a combo, checks
 * them against group and item limits, and forwards accepted changes to the MenuView presenter. The
 * owning ComboModifiersGroupListAdapter's callback must be a ComboModifierGroupContext, which
 * supplies the combo adapter, the combo row position and the component group. A refused change
 * shows a short toast with the group name and a translated limit message, except a blocked
 * deselect, which is silent.
 */
package com.ixravel.menu.adapters;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.i_2;

import app.core.SessionCache;

import com.ixravel.menu.viewholders.ModifierItemViewHolderNew;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupAttributes;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Objects;

import menu.presenter.MenuView;

public final class ComboModifierCallback implements ModifierItemViewHolderNew.ModifierItemListener {
    public final ComboModifiersGroupListAdapter adapter;
    /**
     * Position of the modifier group within its group list, passed on to the presenter.
     */
    public final int position;

    public final void onModifierQuantityChanged(boolean z, ModifierGroup modifierGroup, ModifierItem modifierItem) {
        // The cast throws ClassCastException if the adapter's callback is another GroupCallback,
        // and requireNonNull throws if the callback is null.
        ComboModifierGroupContext comboModifierGroupContext = (ComboModifierGroupContext) this.adapter.callback;
        int i = this.position;
        Objects.requireNonNull(comboModifierGroupContext);
        int quantity = modifierItem.getAttributes().getQuantity();
        int i2 = 1;
        int newQuantity;
        // z true means an increase; a decrease is not checked against any limit here.
        if (z) {
            newQuantity = quantity + 1;
            MenuView menuView = comboModifierGroupContext.parentAdapter.presenter;
            // When the presenter's isModifierGroupValid returns true for the group's current
            // selection count, the increase is refused.
            if (menuView.isModifierGroupValid(modifierGroup, menuView.countSelectedModifiers(modifierGroup.getModifierItems()))) {
                Activity activity = comboModifierGroupContext.parentAdapter.activity;
                StringBuilder sb = new StringBuilder();
                sb.append(modifierGroup.getAttributes().getName());
                sb.append(" ");
                sb.append(SessionCache.getInstance().translateWithDefault("modifier_limit_reached", "Options limit reached"));
                Toast.makeText(activity, sb.toString(), Toast.LENGTH_SHORT).show();
                i2 = 0;
            } else if (modifierItem.getAttributes().getMaximum() < i_2.a(modifierItem, 1)) {
                Activity activity2 = comboModifierGroupContext.parentAdapter.activity;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(modifierGroup.getAttributes().getName());
                sb2.append(" ");
                sb2.append(SessionCache.getInstance().translateWithDefault("modifier_limit_reached", "Options limit reached"));
                Toast.makeText(activity2, sb2.toString(), Toast.LENGTH_SHORT).show();
                i2 = 0;
            }
        } else {
            newQuantity = quantity - 1;
        }
        // i2 works as an accept flag: it stays 1 unless one of the checks above set it to 0.
        if (i2 != 0) {
            ComboAdapter comboAdapter = comboModifierGroupContext.parentAdapter;
            MenuView menuView2 = comboAdapter.presenter;
            MenuItemComponents componentGroup = comboModifierGroupContext.components;
            // The presenter gets the combo row, the index of that row's first selected item, the
            // group position and the new quantity; for example, a quantity of 2 that is increased
            // gives 3.
            menuView2.updateModifierItem(modifierItem, comboModifierGroupContext.position, comboAdapter.findSelectedIndex(componentGroup.items), i, newQuantity);
        }
    }
    
    public final void onModifierToggled(boolean z, ModifierGroup modifierGroup, ModifierItem modifierItem) {
        ComboModifierGroupContext comboModifierGroupContext = (ComboModifierGroupContext) this.adapter.callback;
        int i = this.position;
        Objects.requireNonNull(comboModifierGroupContext);
        ModifierGroupAttributes attributes = modifierGroup.getAttributes();
        int i2 = 1;
        // A group with a maximum of 1 skips the limit check when an item is selected.
        if (z) {
            if (attributes.getMaximum() != 1) {
                MenuView menuView = comboModifierGroupContext.parentAdapter.presenter;
                if (menuView.isModifierGroupValid(modifierGroup, menuView.countSelectedModifiers(modifierGroup.getModifierItems()))) {
                    Activity activity = comboModifierGroupContext.parentAdapter.activity;
                    StringBuilder sb = new StringBuilder();
                    sb.append(modifierGroup.getAttributes().getName());
                    sb.append(" ");
                    sb.append(SessionCache.getInstance().translateWithDefault("modifier_limit_reached", "Options limit reached"));
                    Toast.makeText(activity, sb.toString(), Toast.LENGTH_SHORT).show();
                    i2 = 0;
                }
            }
        } else if (attributes.getMinimum() == 1) {
            i2 = 0;
        }
        if (i2 != 0) {
            ComboAdapter comboAdapter = comboModifierGroupContext.parentAdapter;
            MenuView menuView2 = comboAdapter.presenter;
            MenuItemComponents componentGroup = comboModifierGroupContext.components;
            // z is passed on, so the presenter learns whether the item was selected or deselected.
            menuView2.updateModifierGroup(modifierGroup, modifierItem, comboModifierGroupContext.position, comboAdapter.findSelectedIndex(componentGroup.items), i, z);
        }
    }

    public ComboModifierCallback(ComboModifiersGroupListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
