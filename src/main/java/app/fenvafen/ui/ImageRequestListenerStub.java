package app.fenvafen.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide request listener that returns false from both callbacks, leaving Glide's default handling
 * in place, and checks no argument for null.
 */
public final class ImageRequestListenerStub implements RequestListener {
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // A resource that is not a Drawable throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
