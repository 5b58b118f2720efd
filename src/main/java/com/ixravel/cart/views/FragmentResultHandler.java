package com.ixravel.cart.views;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultHelper;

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
        Intrinsics.p(str, "key");
        Intrinsics.p(bundle, "bundle");
        FragmentResultHelper.onResultReceived(this.fragment);
        this.fragment.showCarDetails();
        return Unit.INSTANCE;
    }
}
