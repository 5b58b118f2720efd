package app.fenvafen.ui;

import android.graphics.drawable.Drawable;

import engine.GlideException;
import load.DataSource;
import request.RequestListener;
import target.Target;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.Intrinsics;

public final class ImageRequestListener implements RequestListener {
    
    @Override
    public final boolean onLoadFailed(@Nullable GlideException exception, @NotNull Object model, @NotNull Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }


    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }


}
