/*
 * Closes the activity's dialogs, goes back, then shows a short toast with the translated
 * "item_updated" text.
 */
package com.ixravel.menu.views

import android.widget.Toast
import com.ixravel.base.BaseActivity
import app.core.SessionCache

internal class ItemUpdatedAction : (BaseActivity) -> Unit {
    override fun invoke(activity: BaseActivity) {
        activity.dismissDialogs()
        activity.onBackPressed()
        Toast.makeText(
            activity,
            SessionCache.getInstance().translate("item_updated"),
            Toast.LENGTH_SHORT
        ).show()
    }
}
