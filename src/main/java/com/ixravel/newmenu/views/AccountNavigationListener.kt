/*
 * Handles a fragment result for the home page. It first calls consumeFragmentResult on the
 * fragment, then follows action_home_to_account only when three things hold: SessionStore has a
 * customer, the bundle's "account" flag is true, and the action exists on the current destination
 * with a target that resolves in the graph. In every other case it does nothing.
 */
package com.ixravel.newmenu.views

import android.os.Bundle
import androidx.fragment.app.w_2.a as consumeFragmentResult
import com.bakkar.android.R
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment as NavHelper
import app.core.SessionStore

class AccountNavigationListener(val fragment: NewMenuHomePageFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        consumeFragmentResult(fragment)
        // A missing "account" key and a key holding false both leave navigation untouched, and
        // requestKey is never read.
        if (SessionStore.instance.hasCustomer() && bundle.containsKey("account") && bundle.getBoolean("account")) {
            val nav = NavHelper.findNavController(fragment)
            val navArgs = Bundle()
            val destination = nav.currentDestination
            if (destination != null) {
                val action = destination.getAction(R.id.action_home_to_account)
                if (action != null) {
                    val destinationId = action.destinationId ?: 0
                    // Only navigate when the action's target is reachable from the current graph
                    val graph = if (destination is NavGraph) destination else destination.parent
                    if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                        nav.navigate(R.id.action_home_to_account, navArgs, null)
                    }
                }
            }
        }
    }
}
