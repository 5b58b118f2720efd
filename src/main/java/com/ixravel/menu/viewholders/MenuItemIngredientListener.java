/*
 * Passes an ingredient row's checked event to the details holder. It records the choice in the
 * presenter, then redraws the ingredient list.
 */
package com.ixravel.menu.viewholders;

import com.ixravel.solosdk.api.models.objects.Ingredient;

public final class MenuItemIngredientListener implements IngredientViewHolder.OnIngredientCheckedListener {
  public final MenuItemDetailsViewHolder holder;

  public MenuItemIngredientListener(MenuItemDetailsViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onIngredientChecked(boolean checked, Ingredient ingredient) {

    holder.presenter.setIngredientChecked(checked, ingredient);
    // This must run after the presenter update, so that rows rebind from the changed state.
    holder.ingredientsAdapter.notifyDataSetChanged();
  }
}
