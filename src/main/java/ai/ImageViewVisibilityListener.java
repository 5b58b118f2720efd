/*
 * Glide request listener that ties one ImageView's visibility to the load outcome. The view is set
 * to GONE when loading fails and VISIBLE once a resource is ready.
 */
package ai;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

public final class ImageViewVisibilityListener implements RequestListener {

    public final ImageView imageView;

    public ImageViewVisibilityListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        imageView.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        imageView.setVisibility(View.VISIBLE);
        return false;
    }
}
