/*
 * Casts the argument to BaseActivity, dismisses its open dialogs, and then shows a
 * CartDialogFragment built on the fragment's orderPresenter.
 */
package com.ixravel.order.views

import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartDialogFragment

class ShowCartDialogAction(private val fragment: OrderTypeFragment) : (Any) -> kotlin.Unit { override fun invoke(it: Any) { val activity = it as BaseActivity
    activity.dismissDialogs()
    // The dialog is added through the activity's supportFragmentManager under the tag
    // "CartDialogFragment".
    CartDialogFragment.newInstance(fragment.orderPresenter).show(activity.supportFragmentManager, "CartDialogFragment") } }
