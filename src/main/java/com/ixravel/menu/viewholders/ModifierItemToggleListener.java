/*
 * Click handler for toggling a modifier row. It reports the inverse of the item's selected flag to
 * the holder's listener through onModifierDeselected.
 */
package com.ixravel.menu.viewholders;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class ModifierItemToggleListener implements View.OnClickListener {
  public final ModifierItemViewHolder holder;
  public final ModifierItem item;
  public final int position;
  public final ModifierGroup group;
  public final int groupIndex;

  public ModifierItemToggleListener(ModifierItemViewHolder holder,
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
    // Items whose minimum equals 1 ignore the click, and so does a holder whose listener is null.
    if (holder.listener != null && item.getAttributes().getMinimum()!=1) {
      // Passes false when the item is currently selected and true otherwise, with the same
      // position, group and groupIndex in both branches.
      if(item.getAttributes().isSelected()) {
        holder.listener.onModifierDeselected(false, position, group, groupIndex, item);
      }else {
        holder.listener.onModifierDeselected(true, position, group, groupIndex, item);
      }
    }
  }
}
