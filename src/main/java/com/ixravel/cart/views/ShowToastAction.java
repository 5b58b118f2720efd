/*
 * Callback that dismisses the host BaseActivity's dialogs and then shows the stored message as a
 * toast.
 */
package com.ixravel.cart.views;

import android.widget.Toast;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowToastAction extends Lambda implements Function1 {
    public final String message;

    public ShowToastAction(String str) {
        super(1);
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        BaseActivity baseActivity = (BaseActivity) obj;
        baseActivity.dismissDialogs();
        // Toast.LENGTH_SHORT selects the shorter of the two standard toast durations.
        Toast.makeText(baseActivity, this.message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
