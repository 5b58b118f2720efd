/*
 * Runnable that carries an activity, a message and a mode number, and acts on the message when
 * run. Mode 0 shows the message in the activity's chat dialog. Any other value closes the
 * activity's dialogs and then shows the message as a toast.
 */
package ui;

import android.widget.Toast;

import com.ixravel.base.BaseActivity;

public final class ActionRunnable implements Runnable {
    public final BaseActivity activity;
    public final String message;
    public final int kind$separated_activity_release;

    public ActionRunnable(BaseActivity baseActivity, String str, int i) {
        this.kind$separated_activity_release = i;
        this.activity = baseActivity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind$separated_activity_release) {
            case 0:
                BaseActivity.showChatDialog(this.activity, this.message);
                return;
            // Every nonzero mode takes this branch: open dialogs are closed first, then the text
            // appears as a short toast.
            default:
                BaseActivity baseActivity = this.activity;
                String str = this.message;
                baseActivity.dismissDialogs();
                Toast.makeText(baseActivity, str, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
