package com.ixravel.menu.views

import com.ixravel.base.BaseActivity

internal class ShowAlertRunnable(
    private val activity: BaseActivity,
    private val message: String
) : Runnable {
    /**
     * Open dialogs are dismissed before the alert is shown, so the alert, which has an empty
     * title, is not stacked over them.
     */
    override fun run() {
        activity.dismissDialogs()
        activity.showAlertDialog("", message)
    }
}
