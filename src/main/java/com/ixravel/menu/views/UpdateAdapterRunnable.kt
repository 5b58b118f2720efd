/*
 * Pushes new modifier items for one component group into the fragment's combo adapter, then asks
 * the presenter to recompute the selected item's price. Both steps are skipped while
 * componentsAdapter is still null.
 */
package com.ixravel.menu.views

import com.ixravel.menu.adapters.ComboAdapter
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem

internal class UpdateAdapterRunnable(
    private val fragment: MenuItemFragment,
    private val position: Int,
    private val items: List<ComponentModifierItem>,
    private val selectedPosition: Int
) : Runnable {
    override fun run() {
        val adapter: ComboAdapter? = fragment.componentsAdapter
        if (adapter != null) {
            adapter.updateModifierGroups(position, items, selectedPosition)
            fragment.menuPresenter.getItemPrice(fragment.menuPresenter.getSelectedItem(), -1)
        }
    }
}
