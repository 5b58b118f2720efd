/*
 * Reports a minus tap on a modifier item to the owning view holder's listener as a quantity change
 * with increment set to false, passing the group and item given at construction. When the holder
 * has no listener, the tap does nothing.
 */
package com.ixravel.menu.viewholders;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

/**
 * minus listener for modifier item
 */
public final class ModifierDecrementClickListener implements View.OnClickListener {

    public final ModifierItemViewHolderNew holder;
    public final ModifierGroup group;
    public final ModifierItem item;
    public final int position;

    public ModifierDecrementClickListener(ModifierItemViewHolderNew holder, ModifierGroup group, ModifierItem item, int position) {
        this.holder = holder;
        this.group = group;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (holder.listener != null) {
            holder.listener.onModifierQuantityChanged(false, group, item);
        }
    }
}
