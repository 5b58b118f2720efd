/*
 * Glide request listener that shows a row's item image only once it has loaded, and hides it with
 * INVISIBLE on failure so the row keeps its layout space.
 */
package app.menu;

import android.view.View;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

public final class ImageLoadListener implements RequestListener {
    public final MenuItemsAdapter.ItemViewHolder holder;

    public ImageLoadListener(MenuItemsAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException exception, @Nullable Object model, @Nullable Target target, boolean isFirstResource) {
        this.holder.binding.imageItem.setVisibility(View.INVISIBLE);
        // Returning false in both callbacks lets Glide continue its default handling of the
        // target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable)resource;
        this.holder.binding.imageItem.setVisibility(View.VISIBLE);
        return false;
    }
}
