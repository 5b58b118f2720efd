/*
 * Wraps a message in a one-argument Kotlin function object. When it is invoked with a
 * BaseActivity, it shows the message in that activity's alert dialog with an empty title and
 * returns Unit.
 */
package com.ixravel.notification.views;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertMessageAction extends Lambda implements Function1 {
    public final String message;

    public AlertMessageAction(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((BaseActivity) it).showAlertDialog("", this.message);
        return Unit.INSTANCE;
    }
}
