/*
 * Click handler that shows a loading dialog, tints menuIcon according to whether the item id is in
 * the session favorites, and calls setEnabled(false) on the presenter.
 */
package com.ixravel.menu.views

import android.graphics.Color
import android.view.View
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import app.core.SessionCache

class ImageFilterClickListener constructor(
    val activity: BaseActivity,
    val item: MenuItem,
    val fragment: MenuItemFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.showLoadingDialog()
        // Color.parseColor takes these #RRGGBB strings; the first is used when the id is already a
        // favorite.
        val iconColor = if (SessionCache.getInstance().favorites.contains(item.id)) {
            "#DEDEDE"
        } else {
            "#F22424"
        }
        fragment.binding.menuIcon.setColorFilter(Color.parseColor(iconColor))
        fragment.menuPresenter.setEnabled(false)
    }
}
