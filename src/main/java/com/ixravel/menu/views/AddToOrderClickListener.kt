/*
 * Click handler for the add-to-order button. In menu-only mode it shows a notification and stops.
 * Otherwise it updates the presenter from the search text and menu index, submits the item with
 * the fragment's total price and count through MenuNavigator, and, if an activity was given,
 * fetches config and hands the result to an OrderCallback.
 */
package com.ixravel.menu.views

import android.view.View
import com.ixravel.base.BaseActivity
import com.ixravel.firebase.FirebaseService
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import config.ConfigProvider
import app.core.SessionCache
import navigation.MenuNavigator
import navigation.OrderCallback

class AddToOrderClickListener(
    val fragment: MenuItemFragment,
    val item: MenuItem,
    val category: MenuCategory,
    val activity: BaseActivity?
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Returning here means nothing is submitted while ordering is disabled.
        if (SessionCache.getInstance().application.attributes.menuOnly) {
            val message = SessionCache.getInstance().translateWithDefault(
                "menu_only_message",
                "Sorry, ordering is not available at the moment"
            )
            FirebaseService.showNotification(message, fragment.binding.actionButton.context)
            return
        }
        val searchString = fragment.binding.searchInput.text.toString() ?: ""
        if (searchString.isEmpty()) {
            fragment.menuPresenter.showError("")
        } else {
            fragment.menuPresenter.showError(searchString)
        }
        val selectedMenuIndex = fragment.menuIndex
        // A negative menuIndex is treated as no selected menu.
        if (selectedMenuIndex >= 0) {
            fragment.menuPresenter.showItemCount(selectedMenuIndex)
        } else {
            fragment.menuPresenter.hideEmptyState()
        }
        // The quantity is parsed from countText, and toInt() throws NumberFormatException if that
        // text is not a whole number.
        MenuNavigator.Companion.submitItem(
            fragment.activity,
            item,
            category,
            fragment.totalPrice,
            fragment.binding.countText.text.toString().toInt()
        )
        // The config fetch runs only with a non-null activity, which OrderCallback then receives
        // together with the item and total price.
        if (activity != null) {
            val configProvider = ConfigProvider.getInstance()
            configProvider.fetch()
                .addOnCompleteListener(OrderCallback(configProvider, activity, item, fragment.totalPrice))
        }
    }
}
