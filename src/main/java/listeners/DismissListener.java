/*
 * Stateless dialog listener that dismisses the dialog whichever button was pressed; one shared
 * instance serves every caller.
 */
package listeners;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener DISMISS_ALWAYS = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
