/*
 * Receives modifier events from modifier rows and applies them through the details holder's
 * presenter. Selection events go to setModifierGroupSelection and deselection events go to
 * setModifierItemChecked. Both then rebuild the sizes for the stored menu item and redraw the
 * modifier groups list, in that order.
 */
package com.ixravel.menu.viewholders;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class MenuItemModifierListener implements ModifierItemViewHolder.ModifierListener {
  public final MenuItemDetailsViewHolder holder;
  public final MenuItem item;

  public MenuItemModifierListener(MenuItemDetailsViewHolder holder, MenuItem item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onModifierSelected(boolean checked, int quantity, ModifierGroup modifier, int position, ModifierItem item) {
    holder.presenter.setModifierGroupSelection(checked, quantity, modifier, position, item);
    // this.item is the menu item given to the constructor. The parameter named item shadows it
    // inside this method.
    holder.setupSizes(this.item);
    holder.modifierGroupsAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onModifierDeselected(boolean checked, int quantity, ModifierGroup modifier, int position, ModifierItem item) {
    holder.presenter.setModifierItemChecked(checked, quantity, modifier, position, item);
    holder.setupSizes(this.item);
    holder.modifierGroupsAdapter.notifyDataSetChanged();
  }
}
