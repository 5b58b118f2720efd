/*
 * Closes the dialog whose button was pressed; used as the cancel action of confirmation prompts.
 */
package app.address;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
