/*
 * Stateless click listener, shared through INSTANCE, that closes whichever dialog it is attached
 * to; the index of the clicked button is ignored.
 */
package com.ixravel.cart.views;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(@NotNull DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
