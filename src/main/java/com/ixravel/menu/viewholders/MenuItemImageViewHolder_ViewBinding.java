/*
 * Finds the container, shimmer and image views of a MenuItemImageViewHolder by id in the given
 * root view and assigns them after casting. ButterKnife.bind in that holder's constructor reaches
 * this constructor, and a missing id or a view of the wrong class throws an exception naming the
 * field.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MenuItemImageViewHolder_ViewBinding implements Unbinder {

    public MenuItemImageViewHolder_ViewBinding(MenuItemImageViewHolder target, View source) {
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
        target.shimmer = Utils.castView(Utils.findRequiredView(source, R.id.shimmer, "field 'shimmer'"), R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        target.image = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
    }

}
