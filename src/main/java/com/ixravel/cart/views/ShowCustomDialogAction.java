/*
 * Callback that shows the stored message in a cancelable AlertDialog with an empty title and a
 * translated "ok" button. The dialog is kept in the fragment's alertDialog field, which
 * DialogShowListener reads to style the button when the dialog appears.
 */
package com.ixravel.cart.views;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.core.SessionCache;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowCustomDialogAction extends Lambda implements Function1 {
    public final String message;
    public final CartFragment fragment;

    public ShowCustomDialogAction(String str, CartFragment cartFragment) {
        super(1);
        this.message = str;
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        BaseActivity baseActivity = (BaseActivity) obj;
        AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
        builder.setCancelable(true);
        builder.setTitle("");
        builder.setMessage(this.message);
        Dialog dialog = this.fragment.alertDialog;
        // While the fragment's dialog is showing, the call does nothing, so repeated triggers keep
        // the first message on screen.
        if (dialog == null || !dialog.isShowing()) {
            this.fragment.alertDialog = builder.create();
            AlertDialog alertDialog = this.fragment.alertDialog;
            Intrinsics.checkNotNull(alertDialog);
            // -1 is DialogInterface.BUTTON_POSITIVE; its listener only closes the dialog.
            alertDialog.setButton(-1, SessionCache.getInstance().translate("ok"), DismissOnClickListener.INSTANCE);
            Dialog shownDialog = this.fragment.alertDialog;
            Intrinsics.checkNotNull(shownDialog);
            // Set before show, so the listener fires for this showing and finds the new dialog in
            // the field.
            shownDialog.setOnShowListener(new DialogShowListener(this.fragment, baseActivity));
            // The host's other dialogs are dismissed after the new one is built but before it is
            // shown.
            baseActivity.dismissDialogs();
            Dialog dialogToShow = this.fragment.alertDialog;
            Intrinsics.checkNotNull(dialogToShow);
            dialogToShow.show();
        }
        return Unit.INSTANCE;
    }
}
