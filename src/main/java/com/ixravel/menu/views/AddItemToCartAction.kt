/*
 * Callback that receives its host as Any and posts a MenuItemBinder for this item, fragment and
 * category to the UI thread.
 */
package com.ixravel.menu.views

import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

class AddItemToCartAction(
    val item: MenuItem,
    val fragment: MenuItemFragment,
    val category: MenuCategory
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // The cast throws ClassCastException if the argument is not a BaseActivity.
        val activity = p1 as BaseActivity
        activity.runOnUiThread(MenuItemBinder(item, fragment, activity, category))
    }
}
