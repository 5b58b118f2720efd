/*
 * Casts the argument to BaseActivity and dismisses its dialogs; any other type throws
 * ClassCastException.
 */
package com.ixravel.order.views

import com.ixravel.base.BaseActivity

class DismissDialogsOnCancelAction : (Any) -> kotlin.Unit {  override fun invoke(activity: Any) { (activity as BaseActivity).dismissDialogs() } }
