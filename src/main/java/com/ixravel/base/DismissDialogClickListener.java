/*
 * Dismisses whatever dialog it is attached to, no matter which button was pressed.
 */
package com.ixravel.base;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
