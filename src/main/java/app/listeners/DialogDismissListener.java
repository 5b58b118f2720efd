/*
 * Shared dialog button listener whose behaviour depends on kind. Kinds 0 and 1 only dismiss the
 * dialog; any other kind passes the dialog and the pressed button to GoSellPaymentActivity.z2.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.splash.SplashActivity;

import company.tap.gosellapi.internal.activities.GoSellPaymentActivity;

/**
 * Dialog button listener shared by several screens: the first two kinds dismiss the dialog,
 * the last hands the click to {@link GoSellPaymentActivity}.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Preallocated instances for the three kinds, so callers reuse them instead of constructing
     * new listeners.
     */
    public static final DialogDismissListener DISMISS_ALWAYS = new DialogDismissListener(0);
    public static final DialogDismissListener DISMISS_SPLASH = new DialogDismissListener(1);
    public static final DialogDismissListener DISMISS_PAYMENT = new DialogDismissListener(2);

    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                int DEFAULT_VALUE = EditProfileActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
            case 1: {
                int DEFAULT_INT = SplashActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            }
            // Covers kind 2 and any other value. The dialog is not dismissed in this branch.
            default: {
                GoSellPaymentActivity.z2(dialog, which);
            }
        }
    }
}
