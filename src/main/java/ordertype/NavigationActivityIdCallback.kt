/*
 * When invoked with a NavigationActivity, writes the id of its nav controller's current
 * destination into the shared AtomicReference, or null when there is no current destination.
 */
package ordertype

import com.ixravel.main.NavigationActivity
import java.util.concurrent.atomic.AtomicReference

class NavigationActivityIdCallback(private val screenId: AtomicReference<Int?>) : (Any) -> kotlin.Unit {  override fun invoke(activity: Any) {  screenId.set((activity as NavigationActivity).navController.currentDestination?.id) } }
