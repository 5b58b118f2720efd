/*
 * Click handler for a modifier row's decrease button. It reports a selection event with checked
 * set to false to the row's listener.
 */
package com.ixravel.menu.viewholders;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class ModifierItemDecrementListener implements View.OnClickListener {
  public final ModifierItemViewHolder holder;
  public final ModifierItem item;
  public final int position;
  public final ModifierGroup group;
  public final int groupIndex;

  public ModifierItemDecrementListener(ModifierItemViewHolder holder,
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
    // The call is blocked only when the quantity is at most 1 and the minimum is exactly 1. For
    // example, quantity 1 with minimum 1 does nothing, quantity 2 with minimum 1 reports, and
    // quantity 1 with minimum 0 still reports.
    if (holder.listener != null && (item.getAttributes().getQuantity() > 1 || item.getAttributes().getMinimum()!=1)){
      holder.listener.onModifierSelected(false,
              position, group, groupIndex, item);
    }

  }
}
