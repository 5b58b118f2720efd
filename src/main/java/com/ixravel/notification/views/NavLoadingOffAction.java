/*
 * Kotlin function object that, given a NavigationActivity, hides its toolbar title.
 * NotificationsFragment runs it when the notification list comes back empty.
 */
package com.ixravel.notification.views;

import com.ixravel.main.NavigationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavLoadingOffAction extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((NavigationActivity) it).setTitleVisible(false);
        return Unit.INSTANCE;
    }

    public NavLoadingOffAction() {
        super(1);
    }
}
