package app.core

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates with an action only when the current destination has it (a second tap on a drawer entry does nothing). */
object NavigationHelper {
    fun navigate(navController: NavController, directions: NavDirections) {
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }
}
