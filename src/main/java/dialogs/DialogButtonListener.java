/*
 * Dialog click listener that acts on caseId. Case 1 dismisses the dialog and then finishes host,
 * which must be an Activity; any other case id ignores the click.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final int caseId;

    public DialogButtonListener(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (caseId) {
            case 1:
                dialog.dismiss();
                ((Activity) host).finish();
                return;
        }
    }
}
