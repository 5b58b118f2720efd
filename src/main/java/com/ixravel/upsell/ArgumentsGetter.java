package com.ixravel.upsell;

import android.os.Bundle;
import android.support.v4.media.e;

import androidx.fragment.app.Fragment;

import vn.a_2;

import wn.m_2;

public final class ArgumentsGetter extends m_2 implements a_2 {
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
        super(0);
        this.fragment = fragment;
    }
}
