/*
 * Forwards each ingredient checkbox change to the fragment's presenter, then rebinds every row of
 * itemAdapter.
 */
package com.ixravel.menu.views

import com.ixravel.menu.viewholders.IngredientViewHolder
import com.ixravel.solosdk.api.models.objects.Ingredient

class IngredientListener constructor(val fragment: MenuItemFragment) :
    IngredientViewHolder.OnIngredientCheckedListener {
    override fun onIngredientChecked(isChecked: Boolean, ingredient: Ingredient?) {
        fragment.menuPresenter.setIngredientChecked(isChecked, ingredient)
        // The !! throws if itemAdapter is still null when a checkbox fires.
        fragment.itemAdapter!!.notifyDataSetChanged()
    }
}
