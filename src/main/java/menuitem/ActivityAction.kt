/*
 * Closes any open dialogs on a BaseActivity; any other argument fails the cast.
 */
package menuitem

import com.ixravel.base.BaseActivity

class ActivityAction : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val activity = p1 as BaseActivity
        activity.dismissDialogs()
    }
}
