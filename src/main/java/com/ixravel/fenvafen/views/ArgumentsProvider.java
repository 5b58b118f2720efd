/*
 * Supplies a fragment's arguments Bundle as a no-argument Kotlin function, as NavArgsLazy in
 * DigitalCouponFragment needs.
 */
package com.ixravel.fenvafen.views;

import android.os.Bundle;
import android.support.v4.media.e;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Missing arguments are an error: the call throws IllegalStateException naming the
        // fragment.
        if (arguments == null) {
            throw new IllegalStateException(e.g("Fragment ").append(this.fragment).append(" has null arguments").toString());
        }
        return arguments;
    }

    public ArgumentsProvider(Fragment fragment) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
