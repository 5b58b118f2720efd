/*
 * Callback that casts its argument to MainActivity and passes the session's current cartItemCount
 * to updateCartCount.
 */
package com.ixravel.menu.views

import com.ixravel.main.MainActivity
import app.core.SessionCache

class MainActivityRefresh: Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val mainActivity = p1 as MainActivity
        mainActivity.updateCartCount(SessionCache.getInstance().cartItemCount)
    }
}
