/*
 * Shared stateless click listener that closes its dialog; ShowCustomDialogAction attaches it to
 * the "ok" button.
 */
package com.ixravel.cart.views;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
