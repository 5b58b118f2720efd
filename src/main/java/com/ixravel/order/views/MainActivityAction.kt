/*
 * Casts the argument to MainActivity and passes it the cart item count read from the SessionCache
 * singleton.
 */
package com.ixravel.order.views

import com.ixravel.main.MainActivity
import app.core.SessionCache

class MainActivityAction: (Any) -> kotlin.Unit {  override fun invoke(activity: Any) {  (activity as MainActivity).updateCartCount(SessionCache.getInstance().cartItemCount) } }
