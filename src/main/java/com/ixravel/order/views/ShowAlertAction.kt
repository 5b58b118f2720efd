/*
 * Dismisses the fragment's dineInDialog when present, then shows the message in an alert on the
 * BaseActivity.
 */
package com.ixravel.order.views

import com.ixravel.base.BaseActivity

class ShowAlertAction(private val fragment: OrderTypeFragment, private val message: String) : (Any) -> kotlin.Unit {  override fun invoke(activity: Any) { fragment.dineInDialog?.dismiss()
    (activity as BaseActivity).showAlertDialog("", message) } }
