/*
 * For case 1, closes the activity's open dialogs and then shows the stored message as a short
 * toast; any other case id does nothing when run.
 */
package fragment;

import android.widget.Toast;

import com.ixravel.base.BaseActivity;

public final class MessageRunnable implements Runnable {
    public final BaseActivity activity;
    public final String message;
    public final int caseId;

    public MessageRunnable(BaseActivity activity, String message, int caseId) {
        this.activity = activity;
        this.message = message;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 1:
                activity.dismissDialogs();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            default:
        }
    }
}
