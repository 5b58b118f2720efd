/*
 * Click handler that dismisses whichever dialog it is attached to, whatever button was pressed.
 */
package com.ixravel.payment.views;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
