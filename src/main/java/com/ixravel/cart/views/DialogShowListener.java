/*
 * Styles the positive button of the fragment's alertDialog when that dialog appears: the label is
 * not forced to capitals and it takes the primary_text color from the activity's resources.
 */
package com.ixravel.cart.views;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final CartFragment fragment;
    public final BaseActivity activity;

    public DialogShowListener(CartFragment cartFragment, BaseActivity baseActivity) {
        this.fragment = cartFragment;
        this.activity = baseActivity;
    }

    @Override
    public final void onShow(@NotNull DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Reads the fragment's field instead of the dialogInterface argument, so the field must
        // hold the dialog being shown; ShowCustomDialogAction assigns it before calling show.
        AlertDialog alertDialog = this.fragment.alertDialog;
        // -1 is DialogInterface.BUTTON_POSITIVE; AlertDialog buttons exist only once the dialog is
        // set up, which is why this runs in onShow.
        alertDialog.getButton(-1).setAllCaps(false);
        AlertDialog shownDialog = this.fragment.alertDialog;
        shownDialog.getButton(-1).setTextColor(ContextCompat.getColor(this.activity, R.color.primary_text));
    }
}
