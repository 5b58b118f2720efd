/*
 * Glide listener for a combo item's image: whether the load succeeds or fails it makes the
 * holder's image view visible, and on failure it also shows a placeholder drawable.
 */
package com.ixravel.menu.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bakkar.android.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ComboItemImageListener implements RequestListener {

    /**
     * The row whose image view this listener updates.
     */
    public final ComboItemListAdapter.ViewHolderData viewHolder;

    public ComboItemImageListener(ComboItemListAdapter.ViewHolderData data) {
        this.viewHolder = data;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        viewHolder.imageModifierItem.setVisibility(View.VISIBLE);
        viewHolder.imageModifierItem.setImageResource(R.drawable.imagepicker_image_placeholder);
        // Returning false leaves Glide's own handling of the failure in place.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        viewHolder.imageModifierItem.setVisibility(View.VISIBLE);
        // Returning false lets Glide put the loaded resource into the target as usual.
        return false;
    }
}
