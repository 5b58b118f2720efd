/*
 * Redraws a menu fragment's category list, and any other argument type throws ClassCastException.
 */
package com.ixravel.main

import com.ixravel.newmenu.views.NewMenuFragment

class MenuFragmentRefresher : (Any) -> Unit {
    override fun invoke(it: Any) {
        (it as NewMenuFragment).getCategoryAdapter().notifyDataSetChanged()
    }
}
