/*
 * Reacts to the keyboard's Done action in one of two screens, picked by the type given at
 * construction. For type 0 it clicks the guest button and then hides the keyboard from the phone
 * number field. For any other type it only hides the keyboard from the complaint field. Returning
 * true consumes the action; any other action id, or a guest screen with no activity, returns false
 * so default handling goes on.
 */
package app.auth2

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.ixravel.auth.views.GuestFragment
import com.ixravel.menu.views.MenuItemFragment
import ui.BaseFragment

// type 0 serves GuestFragment, any other value MenuItemFragment.
class EditorActionListener(private val fragment: BaseFragment, private val type: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if type 0 is paired with a fragment of
                // another class.
                val guestFragment = fragment as GuestFragment
                val activity = guestFragment.activity
                if (activity != null && actionId == EditorInfo.IME_ACTION_DONE) {
                    guestFragment.binding.guest.performClick()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(guestFragment.binding.phoneNumber.windowToken, 0)
                    return true
                }
            }
            else -> {
                val menuItemFragment = fragment as MenuItemFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm =
                        menuItemFragment.requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        menuItemFragment.binding.complain.windowToken,
                        0
                    )
                    return true
                }
            }
        }
        return false
    }
}
