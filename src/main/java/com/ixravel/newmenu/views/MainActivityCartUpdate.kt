/*
 * Pushes the cart item count held in SessionCache into the given MainActivity's cart counter.
 */
package com.ixravel.newmenu.views

import com.ixravel.main.MainActivity
import app.core.SessionCache

class MainActivityCartUpdate : (MainActivity) -> Unit {
    override fun invoke(mainActivity: MainActivity) {
        mainActivity.updateCartCount(SessionCache.instance.cartItemCount)
    }
}
