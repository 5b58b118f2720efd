/*
 * Two-argument callback that receives a result key and Bundle for the cart fragment. After
 * checking that both are non-null it ignores their contents, calls w_2.a with the fragment and
 * then shows the car details.
 */
package com.ixravel.cart.views;

import android.os.Bundle;

import androidx.fragment.app.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentResultHandler extends Lambda implements Function2 {
    public final CartFragment fragment;

    public FragmentResultHandler(CartFragment cartFragment) {
        super(2);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Called before showCarDetails, in that order, on every result.
        w_2.a(this.fragment);
        this.fragment.showCarDetails();
        return Unit.INSTANCE;
    }
}
