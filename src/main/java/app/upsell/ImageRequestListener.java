/*
 * Glide listener that hides the upsell image when loading fails and shows it once the resource is
 * ready.
 */
package app.upsell;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixravel.upsell.UpsellViewHolder;

public final class ImageRequestListener implements RequestListener {
    public final UpsellViewHolder viewHolder;

    public ImageRequestListener(UpsellViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        viewHolder.image.setVisibility(View.GONE);
        // Returning false here and below lets Glide carry on with its normal handling of the
        // target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        viewHolder.image.setVisibility(View.VISIBLE);
        return false;
    }
}
