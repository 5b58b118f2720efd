/*
 * Callback that gives the session's cart item count to showLoyaltyPoints on the host. The host
 * must be a NavigationActivity, or the cast throws ClassCastException.
 */
package com.ixravel.cart.views;

import app.core.SessionCache;

import com.ixravel.main.NavigationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenNavigationAction extends Lambda implements Function1 {

    public OpenNavigationAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ((NavigationActivity) obj).showLoyaltyPoints(SessionCache.getInstance().getCartItemCount());
        return Unit.INSTANCE;
    }
}
