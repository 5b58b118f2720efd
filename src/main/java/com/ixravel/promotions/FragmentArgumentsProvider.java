/*
 * Supplies a fragment's arguments Bundle as a no-argument function, as NavArgsLazy uses it to read
 * navigation arguments lazily; invoking it throws IllegalStateException naming the fragment when
 * the arguments are null.
 */
package com.ixravel.promotions;

import android.os.Bundle;
import android.support.v4.media.e;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    
    public FragmentArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final Bundle arguments = this.fragment.getArguments();
        if(arguments == null) {
            throw new IllegalStateException(e.g("Fragment ").append(this.fragment).append(" has null arguments").toString());
        }
        return arguments;
    }
}
