package com.ixravel.newmenu.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import d5.r_2;

import s5.g_2;

public final class HomeMenuImageListener implements g_2 {

    public final NewHomeMenuAdapter.ViewHolderData holder;

    public HomeMenuImageListener(NewHomeMenuAdapter.ViewHolderData viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(r_2 e, Object model, t5.g_2 target, boolean isFirstResource) {
        holder.loader.setVisibility(View.GONE);
        holder.itemImage.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, t5.g_2 target, b5.a_2 dataSource, boolean isFirstResource) {
        Drawable resource2 = (Drawable) resource;
        holder.loader.setVisibility(View.GONE);
        holder.itemImage.setVisibility(View.VISIBLE);
        return false;
    }

}
