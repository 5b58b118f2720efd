/*
 * Glide request listener that observes both outcomes without acting on them. Both callbacks return
 * false, which tells Glide the event was not consumed, so Glide still applies its error handling
 * or sets the loaded resource on the target itself.
 */
package com.ixravel.elvetro;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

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
