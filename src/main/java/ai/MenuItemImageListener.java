/*
 * Glide listener for a menu item image holder in which both outcomes clear the holder's shimmer
 * view. This class never touches the image view's own visibility.
 */
package ai;

import android.view.View;

import com.ixravel.menu.viewholders.MenuItemImageViewHolder;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

/**
 * Hides the shimmer once the image load finishes, whether it succeeded or failed.
 */
public final class MenuItemImageListener implements RequestListener {

    public final MenuItemImageViewHolder viewHolder;

    public MenuItemImageListener(MenuItemImageViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        viewHolder.shimmer.setVisibility(View.GONE);
        // False on both paths keeps Glide's default handling, so the loaded image, or any error
        // drawable the request set, is still applied to the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        viewHolder.shimmer.setVisibility(View.GONE);
        return false;
    }
}
