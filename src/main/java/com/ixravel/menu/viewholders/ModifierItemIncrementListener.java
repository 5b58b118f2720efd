/*
 * Click handler for a modifier row's increase button. Below the item's maximum it reports a
 * selection event with checked set to true; at or above the maximum it shows a short toast
 * instead.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.Toast;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import app.core.SessionCache;

public final class ModifierItemIncrementListener implements View.OnClickListener {
  public final ModifierItemViewHolder holder;
  public final ModifierItem item;
  public final int position;
  public final ModifierGroup group;
  public final int groupIndex;

  public ModifierItemIncrementListener(ModifierItemViewHolder holder,
                             ModifierItem item,
                             final int position, final ModifierGroup group, int groupIndex) {
    this.holder = holder;
    this.item = item;
    this.position = position;
    this.group = group;
    this.groupIndex = groupIndex;
  }

  @Override
  public final void onClick(View view) {
    if (holder.listener != null) {
      // The comparison is strict. With maximum 3, quantity 2 reports the increase, while quantity
      // 3 falls through to the toast.
      if(item.getAttributes().getQuantity() < item.getAttributes().getMaximum()) {
        holder.listener.onModifierSelected(true,
                position, group, groupIndex, item);
      }else {
        // The toast text comes from the session cache's translation for the modifier_maximum_limit
        // key, using the row view's context.
        Toast.makeText(holder.itemView.getContext(), SessionCache.getInstance().translate("modifier_maximum_limit"), Toast.LENGTH_SHORT).show();

      }
    }
  }
}
