/*
 * A function object that tells the given BaseActivity to run setCartExpiry.
 */
package com.ixravel.newmenu.views

import com.ixravel.base.BaseActivity

class CartExpiryUpdate : (BaseActivity) -> Unit {
    override fun invoke(baseActivity: BaseActivity) {
        baseActivity.setCartExpiry()
    }
}
