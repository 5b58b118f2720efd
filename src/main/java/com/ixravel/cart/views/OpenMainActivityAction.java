/*
 * Callback that passes the session's cart item count to showLoyaltyPoints on the host. The host
 * must be a MainActivity, or the cast throws ClassCastException.
 */
package com.ixravel.cart.views;

import app.core.SessionCache;

import com.ixravel.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMainActivityAction extends Lambda implements Function1 {

    public OpenMainActivityAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ((MainActivity) obj).showLoyaltyPoints(SessionCache.getInstance().getCartItemCount());
        return Unit.INSTANCE;
    }
}
