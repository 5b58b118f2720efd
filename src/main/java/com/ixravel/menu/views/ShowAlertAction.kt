/*
 * Passes the message to ShowAlertRunnable through runOnUiThread, so callers do not need to be on
 * the UI thread.
 */
package com.ixravel.menu.views

import com.ixravel.base.BaseActivity

internal class ShowAlertAction(private val message: String) : (BaseActivity) -> Unit {
    override fun invoke(activity: BaseActivity) {
        activity.runOnUiThread(ShowAlertRunnable(activity, message))
    }
}
