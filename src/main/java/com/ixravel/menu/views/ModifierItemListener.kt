/*
 * Relays modifier taps from the view holders to the presenter, then calls updateSizes for the
 * item, sets fragment.isReady to false and refreshes selectionAdapter. A selection goes to
 * setModifierGroupSelection and redraws only that group's row. A deselection goes to
 * setModifierItemChecked and rebinds every row. Both handlers pass the group and item indices
 * through unchanged.
 */
package com.ixravel.menu.views

import com.ixravel.menu.viewholders.ModifierItemViewHolder
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierItem

class ModifierItemListener constructor(
    val fragment: MenuItemFragment,
    val item: MenuItem
) : ModifierItemViewHolder.ModifierListener {
    override fun onModifierSelected(
        isSelected: Boolean,
        groupIndex: Int,
        modifierGroup: ModifierGroup,
        itemIndex: Int,
        modifierItem: ModifierItem
    ) {
        fragment.menuPresenter.setModifierGroupSelection(
            isSelected,
            groupIndex,
            modifierGroup,
            itemIndex,
            modifierItem
        )
        fragment.updateSizes(item)
        fragment.isReady = false
        // The !! throws if selectionAdapter is null here, whereas onModifierDeselected skips its
        // refresh through ?. in that case.
        fragment.selectionAdapter!!.notifyItemChanged(groupIndex)
    }

    override fun onModifierDeselected(
        isSelected: Boolean,
        groupIndex: Int,
        modifierGroup: ModifierGroup,
        itemIndex: Int,
        modifierItem: ModifierItem
    ) {
        fragment.menuPresenter.setModifierItemChecked(
            isSelected,
            groupIndex,
            modifierGroup,
            itemIndex,
            modifierItem
        )
        fragment.updateSizes(item)
        fragment.isReady = false
        fragment.selectionAdapter?.notifyDataSetChanged()
    }
}
