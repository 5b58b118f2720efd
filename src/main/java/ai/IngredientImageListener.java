/*
 * Glide callbacks that switch the visibility of the image view held by an IngredientViewHolder, so
 * the row's image takes up space only after a resource arrives.
 */
package ai;

import android.view.View;

import com.ixravel.menu.viewholders.IngredientViewHolder;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

/**
 * Shows the ingredient image only once it has loaded and hides it on failure.
 */
public final class IngredientImageListener implements RequestListener {

    /**
     * Only the holder's image field is read, so it must already be set before a load can finish.
     */
    public final IngredientViewHolder viewHolder;

    public IngredientImageListener(IngredientViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        viewHolder.image.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        viewHolder.image.setVisibility(View.VISIBLE);
        // Returning false leaves Glide to put the resource on the target itself; this callback
        // changes visibility only.
        return false;
    }
}
