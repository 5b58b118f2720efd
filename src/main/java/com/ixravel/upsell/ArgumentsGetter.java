/*
 * Supplies a fragment's arguments bundle as a no-argument function, throwing IllegalStateException
 * instead of returning null; UpsellFragment hands one to NavArgsLazy so its navigation arguments
 * are read only when first needed.
 */
package com.ixravel.upsell;

import android.os.Bundle;
import android.support.v4.media.e;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException(e.g("Fragment ").append(fragment).append(" has null arguments").toString());
        }
    }

    public ArgumentsGetter(Fragment fragment) {
        // super(0) gives the lambda an arity of zero, matching Function0's parameterless invoke.
        super(0);
        this.fragment = fragment;
    }
}
