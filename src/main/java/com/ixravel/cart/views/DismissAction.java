/*
 * Callback that takes the hosting BaseActivity and dismisses its dialogs. It returns Unit and
 * fails the cast if given any other type of object.
 */
package com.ixravel.cart.views;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function1 {

    public DismissAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ((BaseActivity) obj).dismissDialogs();
        return Unit.INSTANCE;
    }
}
