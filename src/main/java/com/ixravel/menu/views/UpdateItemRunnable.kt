/*
 * Applies a new selection inside one component group: it stores the selected index and refreshes
 * that group's item adapter. It then updates the modifier groups and recomputes the price, and
 * does nothing while componentsAdapter is null.
 */
package com.ixravel.menu.views

import com.ixravel.menu.adapters.ComboAdapter
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem

internal class UpdateItemRunnable(
    private val fragment: MenuItemFragment,
    private val position: Int,
    private val items: List<ComponentModifierItem>,
    private val previousPosition: Int,
    private val selectedPosition: Int
) : Runnable {
    override fun run() {
        val adapter: ComboAdapter? = fragment.componentsAdapter
        if (adapter != null) {
            adapter.selectedIndex = selectedPosition
            // Runs only if the group already has a child adapter. It redraws only the old and new
            // rows; for example, moving from 1 to 3 refreshes rows 1 and 3.
            if (adapter.itemAdapters.containsKey(position)) {
                adapter.itemAdapters.get(position)!!.items = items
                adapter.itemAdapters.get(position)!!
                    .notifyItemChanged(previousPosition)
                adapter.itemAdapters.get(position)!!
                    .notifyItemChanged(selectedPosition)
            }
            adapter.updateModifierGroups(position, items, selectedPosition)
            fragment.menuPresenter.getItemPrice(fragment.menuPresenter.getSelectedItem(), -1)
        }
    }
}
