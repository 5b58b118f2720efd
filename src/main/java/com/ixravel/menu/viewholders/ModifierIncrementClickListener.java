/*
 * Reports a plus tap on a modifier item to the owning view holder's listener as a quantity change
 * with increment set to true, but only while the item's quantity is below its maximum. At or above
 * the maximum, a short toast shows the translated maximum-limit text instead.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.Toast;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import app.core.SessionCache;

/**
 * plus listener for modifier item
 */
public final class ModifierIncrementClickListener implements View.OnClickListener {

    public final ModifierItemViewHolderNew holder;
    public final ModifierItem item;
    public final ModifierGroup group;
    public final int position;

    public ModifierIncrementClickListener(ModifierItemViewHolderNew holder, ModifierItem item, ModifierGroup group, int position) {
        this.holder = holder;
        this.item = item;
        this.group = group;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (holder.listener != null) {
            // The comparison is strict: with maximum 3, quantities 0 to 2 are forwarded and 3
            // shows the toast; with no listener, neither happens.
            if (item.getAttributes().getQuantity() < item.getAttributes().getMaximum()) {

                holder.listener.onModifierQuantityChanged(true, group, item);
            } else {
                Toast.makeText(holder.itemView.getContext(), SessionCache.getInstance().translate("modifier_maximum_limit"), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
