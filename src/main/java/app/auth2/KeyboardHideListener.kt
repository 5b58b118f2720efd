/*
 * Handles the Done action for the sign-in screen or the feedback screen, picked by the type passed
 * in. In both cases it first clicks that screen's submit button, then hides the soft keyboard
 * using the password or feedback field's window token, and returns true to consume the action.
 * Other action ids fall through to false.
 */
package app.auth2

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.ixravel.auth.views.SignInFragment
import com.ixravel.feedback.FeedbackActivity

// type 0 serves SignInFragment, any other value FeedbackActivity.
class KeyboardHideListener(private val fragment: Any, private val type: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                val signInFragment = fragment as SignInFragment
                // The activity is null while the fragment is detached; then nothing is clicked and
                // the action is not consumed.
                val activity = signInFragment.activity
                if (activity != null && actionId == EditorInfo.IME_ACTION_DONE) {
                    signInFragment.binding.btnSignIn.performClick()
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(signInFragment.binding.password.windowToken, 0)
                    return true
                }
            }
            else -> {
                val strFragment = fragment as FeedbackActivity
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    strFragment.binding.feedbackSubmitBtn.performClick()
                    val imm =
                        strFragment.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(strFragment.binding.feedbackET.windowToken, 0)
                    return true
                }
            }
        }
        return false
    }
}
