/*
 * When invoked with a MainActivity, writes its currentNavId into the shared AtomicReference; any
 * other argument type fails the cast.
 */
package ordertype

import com.ixravel.main.MainActivity
import java.util.concurrent.atomic.AtomicReference

class MainActivityIdCallback(private val screenId: AtomicReference<Int?>) : (Any) -> kotlin.Unit {  override fun invoke(activity: Any) {  screenId.set((activity as MainActivity).currentNavId) } }
