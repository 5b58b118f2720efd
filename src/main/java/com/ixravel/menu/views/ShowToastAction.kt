package com.ixravel.menu.views

import android.widget.Toast
import com.ixravel.base.BaseActivity

/**
 * Dismisses the activity's dialogs and shows a short toast. Unlike ShowAlertAction, it does not
 * post to the UI thread itself.
 */
internal class ShowToastAction(private val message: String) : (BaseActivity) -> Unit {
    override fun invoke(activity: BaseActivity) {
        activity.dismissDialogs()
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
