/*
 * Glide request callback for a popular menu item card: it hides the card's shimmer loader and
 * shows its image view once the load either succeeds or fails, leaving the rest of the request to
 * Glide.
 */
package com.ixravel.newmenu.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

public final class PopularMenuImageListener implements RequestListener {

    public final PopularMenuItemAdapter.ViewHolderData holder;

    public PopularMenuImageListener(PopularMenuItemAdapter.ViewHolderData holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        // On failure the image view is still shown, so Glide's error handling for the target stays
        // visible.
        holder.loader.setVisibility(View.GONE);
        holder.image.setVisibility(View.VISIBLE);
        // False means not consumed, so Glide goes on to set the target itself.
        return false;
    }


    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable resource2 = (Drawable) resource;
        holder.loader.setVisibility(View.GONE);
        holder.image.setVisibility(View.VISIBLE);
        return false;
    }

}
