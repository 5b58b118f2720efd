package app.fenvafen.ui;

import android.graphics.drawable.Drawable;

import engine.GlideException;
import load.DataSource;
import request.RequestListener;
import target.Target;

public final class ImageRequestListenerStub implements RequestListener {
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
