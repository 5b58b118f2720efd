/*
 * Dialog button handler for the FenvaFen screen that triggers back navigation only when
 * exitConfirmed was true at construction.
 */
package app.fenvafen.ui;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.fenvafen.views.FenvaFenFragment;

public final class CouponsExitDialogListener implements DialogInterface.OnClickListener {
    public final boolean exitConfirmed;
    public final BaseActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean exitConfirmed = this.exitConfirmed;
        ComponentActivity activity = this.activity;
        // Reading the static field makes sure the fragment class is initialized
        int classInit = FenvaFenFragment.CLASS_INIT;
        if (exitConfirmed) {
            // The activity's standard back handling decides whether a fragment is popped or the
            // activity finishes.
            activity.onBackPressed();
        }
    }

    public CouponsExitDialogListener(boolean newText, BaseActivity baseActivity) {
        super();
        this.exitConfirmed = newText;
        this.activity = baseActivity;
    }
}
