/*
 * Navigates only when the current destination defines the action, so a repeated or stale request,
 * or one made with no current destination, is skipped instead of making navigate throw.
 */
package app.core

import androidx.navigation.NavController
import androidx.navigation.NavDirections

object NavigationHelper {
    fun navigate(navController: NavController, directions: NavDirections) {
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }
}
