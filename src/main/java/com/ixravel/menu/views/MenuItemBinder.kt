/*
 * Fills a MenuItemFragment with one menu item and runs as a Runnable. It stores the item and
 * category on the fragment, builds the modifier group and ingredient adapters, and shows the combo
 * tabs only for combos. It then asks the fragment's presenter to load details and wires the add
 * and favorite buttons. Finally it marks the fragment ready and dismisses the activity's dialogs.
 */
package com.ixravel.menu.views

import adapters.ItemAdapter
import adapters.SelectionAdapter
import android.view.View
import app.core.SessionCache
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

internal class MenuItemBinder(
    private val item: MenuItem,
    private val fragment: MenuItemFragment,
    private val activity: BaseActivity,
    private val category: MenuCategory?
) : Runnable {
    override fun run() {
        // Returns before touching any view when the fragment is no longer added to its activity.
        if (!fragment.isAdded) {
            return
        }
        fragment.menuItemSelected = item
        // A null category keeps whatever menuCategory the fragment already had.
        if (category != null) {
            fragment.menuCategory = category
        }
        fragment.updateSizes(item)

        // Every modifier group starts as valid: an item with three groups gives {0=true, 1=true,
        // 2=true}.
        val validGroups = HashMap<Int, Boolean>()
        for (index in item.modifierGroups.indices) {
            validGroups[index] = true
        }
        val selectionAdapter = SelectionAdapter(activity, fragment.menuPresenter, validGroups)
        selectionAdapter.listener = ModifierItemListener(fragment, item)
        fragment.selectionAdapter = selectionAdapter
        fragment.binding.modifierGroupsRecyclerView.adapter = selectionAdapter
        fragment.binding.modifierGroupsRecyclerView.isNestedScrollingEnabled = false

        if (item.ingredients.isNotEmpty()) {
            val itemAdapter = ItemAdapter(activity, fragment.menuPresenter)
            itemAdapter.listener = IngredientListener(fragment)
            fragment.itemAdapter = itemAdapter
            fragment.binding.ingredientsRecyclerView.adapter = itemAdapter
            fragment.binding.ingredientsLabel.visibility = View.VISIBLE
            fragment.binding.ingredientsRecyclerView.visibility = View.VISIBLE
        } else {
            fragment.binding.ingredientsLabel.visibility = View.GONE
            fragment.binding.ingredientsRecyclerView.visibility = View.GONE
        }

        if (item.isCombo && item.combo.isNotEmpty()) {
            fragment.binding.mealDealsContainer.visibility = View.VISIBLE
            fragment.binding.mealDealsTabs.buttonType.setOnPositionChangedListener(MenuSwitchListener(fragment))
        } else {
            fragment.binding.mealDealsContainer.visibility = View.GONE
        }
        MenuItemFragment.refreshComboVisibility(fragment)
        fragment.menuPresenter.loadDetails()

        fragment.binding.add.text = SessionCache.getInstance().translateWithDefault("add_to_bag", "Add to Bag")
        // With no category, the add listener gets a new empty MenuCategory instead of null.
        fragment.binding.add.setOnClickListener(AddToOrderClickListener(fragment, item, category ?: MenuCategory(), activity))
        fragment.binding.favoriteContainer.setOnClickListener(ImageFilterClickListener(activity, item, fragment))
        fragment.showItemOptions(item)
        fragment.binding.detailsShimmer.visibility = View.GONE
        fragment.hasPendingUpdate = true
        fragment.isReady = true
        activity.dismissDialogs()
    }
}
