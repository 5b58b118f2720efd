/*
 * Click handler for one component item in a combo item list: the first click marks the item
 * selected and reports it to the adapter's listener, along with the adapter's column count and the
 * item's position.
 */
package com.ixravel.menu.adapters;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;

public final class ModifierItemClickListener implements View.OnClickListener {

    public final ComboItemListAdapter adapter;
    public final ComponentModifierItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        ComponentModifierItem item = this.item;
        // Clicking an item that is already selected does nothing, so a click never deselects.
        if (!item.selected) {
            // The flag on the model is set before the listener runs, so the listener already sees
            // the item as selected.
            item.selected = true;
            ComboItemListAdapter adapter = this.adapter;
            adapter.listener.updateComponentModifier(this.item, adapter.columns, this.position);
        }
    }

    public ModifierItemClickListener(ComboItemListAdapter adapter, ComponentModifierItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
