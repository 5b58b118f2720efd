/*
 * Zero-argument function that returns the fragment's arguments Bundle. It reads the arguments at
 * each invoke, not at construction, so it must only be called once arguments are set; otherwise it
 * throws IllegalStateException whose message includes the fragment's string form.
 */
package com.ixravel.elvetro;

import android.os.Bundle;
import android.support.v4.media.e;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            StringBuilder message = e.g("Fragment ").append(this.fragment);
            throw new IllegalStateException(message.append(" has null arguments").toString());
        }
    }
}
