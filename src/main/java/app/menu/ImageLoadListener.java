package app.menu;

import android.graphics.drawable.Drawable;

import d5.GlideException;

import org.jetbrains.annotations.Nullable;

import s5.RequestListener;

import t5.Target;

import b5.DataSource;

public final class ImageLoadListener implements RequestListener {
    public final MenuItemsAdapter.ItemViewHolder holder;

    public ImageLoadListener(MenuItemsAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException exception, @Nullable Object model, @Nullable Target target, boolean isFirstResource) {
        this.holder.binding.imageItem.setVisibility(4);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable)resource;
        this.holder.binding.imageItem.setVisibility(0);
        return false;
    }
}
