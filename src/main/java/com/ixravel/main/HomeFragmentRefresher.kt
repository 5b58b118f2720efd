/*
 * Function object that redraws the favourites, best-seller and recent-order lists of a home page
 * fragment.
 */
package com.ixravel.main

import com.ixravel.newmenu.views.NewMenuHomePageFragment

class HomeFragmentRefresher : (Any) -> Unit {
    override fun invoke(it: Any) {
        try {
            (it as NewMenuHomePageFragment).favoritesAdapter?.notifyDataSetChanged()
            it.bestSellersAdapter?.notifyDataSetChanged()
            it.recentOrdersAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
