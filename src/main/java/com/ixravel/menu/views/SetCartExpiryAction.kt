/*
 * Callback that casts its argument to BaseActivity and calls setCartExpiry on it.
 */
package com.ixravel.menu.views

import com.ixravel.base.BaseActivity

class SetCartExpiryAction: Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val activity = p1 as BaseActivity
        activity.setCartExpiry()
    }
}
