/*
 * Reads the cart item count from SessionCache and passes it to the given NavigationActivity's
 * showLoyaltyPoints.
 */
package com.ixravel.newmenu.views

import com.ixravel.main.NavigationActivity
import app.core.SessionCache

class NavigationActivityCartUpdate : (NavigationActivity) -> Unit {
    override fun invoke(navigationActivity: NavigationActivity) {
        navigationActivity.showLoyaltyPoints(SessionCache.instance.cartItemCount)
    }
}
