/*
 * Kotlin function object that, given a MainActivity, hides its call button. NotificationsFragment
 * runs it when the notification list comes back empty.
 */
package com.ixravel.notification.views;

import com.ixravel.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainLoadingOffAction extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((MainActivity) it).setCallButtonVisible(false);
        return Unit.INSTANCE;
    }

    public MainLoadingOffAction() {
        super(1);
    }
}
