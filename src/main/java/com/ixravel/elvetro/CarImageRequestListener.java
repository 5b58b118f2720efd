package com.ixravel.elvetro;

import b5.DataSource;

import d5.GlideException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import s5.RequestListener;

import t5.Target;

public final class CarImageRequestListener implements RequestListener {
    @Override
    public final boolean onLoadFailed(@Nullable GlideException exception, @NotNull Object model, @NotNull Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
