/*
 * Click handler for an ingredient row's check control. It reads the check's state after the click
 * and reports that state, with this ingredient, to the holder's listener.
 */
package com.ixravel.menu.viewholders;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.Ingredient;

public final class IngredientCheckListener implements View.OnClickListener {
  public final IngredientViewHolder holder;
  public final Ingredient ingredient;

  public IngredientCheckListener(IngredientViewHolder holder, Ingredient ingredient) {
    this.holder = holder;
    this.ingredient = ingredient;
  }

  @Override
  public final void onClick(View view) {
    // With no listener set the click is ignored. This handler never changes the check itself.
    if (holder.listener != null) {
      holder.listener.onIngredientChecked(holder.check.isChecked(), ingredient);
    }
  }
}
