/*
 * Shared stateless click listener that closes its dialog whatever button was pressed;
 * HideKeyboardAction uses it for the "no" answer of its prompt.
 */
package com.ixravel.cart.views;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DismissListenerSecond implements DialogInterface.OnClickListener {
    public static final DismissListenerSecond INSTANCE = new DismissListenerSecond();

    @Override
    public final void onClick(@NotNull DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
