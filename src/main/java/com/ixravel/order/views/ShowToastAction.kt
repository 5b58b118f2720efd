/*
 * Casts the argument to BaseActivity, dismisses its dialogs first, and then shows the message as a
 * short toast.
 */
package com.ixravel.order.views

import android.widget.Toast
import com.ixravel.base.BaseActivity

class ShowToastAction(private val message: String) : (Any) -> kotlin.Unit {  override fun invoke(it: Any) { val activity = it as BaseActivity
    activity.dismissDialogs()
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() } }
