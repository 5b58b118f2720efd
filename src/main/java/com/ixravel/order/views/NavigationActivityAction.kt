/*
 * Casts the argument to NavigationActivity and passes the SessionCache cart item count to
 * setColorMain.
 */
package com.ixravel.order.views

import com.ixravel.main.NavigationActivity
import app.core.SessionCache

class NavigationActivityAction : (Any) -> kotlin.Unit {  override fun invoke(activity: Any) {  (activity as NavigationActivity).setColorMain(SessionCache.getInstance().cartItemCount) } }
