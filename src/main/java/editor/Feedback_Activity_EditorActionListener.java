/*
 * Editor action listener that, for caseId 1, turns the keyboard's Done action into a click on the
 * host FeedbackActivity's submit button.
 */
package editor;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixravel.feedback.FeedbackActivity;

public final class Feedback_Activity_EditorActionListener implements TextView.OnEditorActionListener {
    public final Object host;
    public final int caseId;

    public Feedback_Activity_EditorActionListener(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (caseId) {
            case 1:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((FeedbackActivity) host).binding.submit.performClick();
                    // Returning true consumes the action; other actions and other case ids return
                    // false so the default editor handling still runs.
                    return true;
                }
                return false;
        }
        return false;
    }
}
