/*
 * Handles a size tap the same way: only an unselected item toggles the holder's check view and is
 * passed to the holder's listener, and a tap on the selected item is ignored.
 */
package com.ixravel.menu.viewholders;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class SizeSelectClickListenerAlt implements View.OnClickListener {

    public final SizeViewHolder holder;
    public final ModifierItem item;

    public SizeSelectClickListenerAlt(SizeViewHolder holder, ModifierItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (!item.getAttributes().isSelected()) {
            holder.check.toggle();

            if (holder.listener != null) {
                holder.listener.onItemSelected(item);
            }
        }
    }
}
