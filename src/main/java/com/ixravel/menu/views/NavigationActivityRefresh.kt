/*
 * Callback that casts its argument to NavigationActivity and passes the session's cartItemCount to
 * showLoyaltyPoints.
 */
package com.ixravel.menu.views

import com.ixravel.main.NavigationActivity
import app.core.SessionCache

class NavigationActivityRefresh: Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val navActivity = p1 as NavigationActivity
        navActivity.showLoyaltyPoints(SessionCache.getInstance().cartItemCount)
    }
}
