/*
 * Dialog listener that, on confirm, starts the given intent from the main activity with no
 * transition animation and then finishes that activity; cancel does nothing. Both references are
 * fixed at construction.
 */
package app.main.listeners;

import android.content.Intent;

import com.ixravel.main.MainActivity;

import dialogs.AppDialog;

public final class StartActivityCallback implements AppDialog.Listener {

    public final MainActivity activity;
    public final Intent intent;

    public StartActivityCallback(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        MainActivity activity = this.activity;
        activity.startActivity(this.intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
