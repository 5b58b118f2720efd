package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class MenuPopularViewHolder_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public MenuPopularViewHolder_ViewBinding(MenuPopularViewHolder target, View view) {
        View findRequiredView = Utils.findRequiredView(view, R.id.loader, "field 'loader'");
        target.loader = Utils.a(findRequiredView, R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.image_item, "field 'image'");
        target.image = Utils.a(findRequiredView2, R.id.image_item, "field 'image'", ImageView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.item_name, "field 'name'");
        target.name = Utils.a(findRequiredView3, R.id.item_name, "field 'name'", TextView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.item_price, "field 'price'");
        target.price = Utils.a(findRequiredView4, R.id.item_price, "field 'price'", TextView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.container, "field 'container'");
        target.container = Utils.a(findRequiredView5, R.id.container, "field 'container'", MaterialCardView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'");
        target.menuItemBottomButtons = Utils.a(findRequiredView6, R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
        View findRequiredView7 = Utils.findRequiredView(view, org.koin.android.R.id.add, "field 'addToBag'");
        target.addToBag = Utils.a(findRequiredView7, org.koin.android.R.id.add, "field 'addToBag'", TextView.class);
        View findRequiredView8 = Utils.findRequiredView(view, R.id.favorite_card, "field 'favoriteCard'");
        target.favoriteCard = Utils.a(findRequiredView8, R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        View findRequiredView9 = Utils.findRequiredView(view, R.id.favorite_container, "field 'favoriteContainer'");
        target.favoriteContainer = Utils.a(findRequiredView9, R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        View findRequiredView10 = Utils.findRequiredView(view, R.id.favorite_icon, "field 'favoriteIcon'");
        target.favoriteIcon = Utils.a(findRequiredView10, R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        View findRequiredView11 = Utils.findRequiredView(view, R.id.ivSoldout, "field 'ivSoldout'");
        target.ivSoldout = Utils.a(findRequiredView11, R.id.ivSoldout, "field 'ivSoldout'", ImageView.class);
        View findRequiredView12 = Utils.findRequiredView(view, R.id.soldout, "field 'soldout'");
        target.soldout = Utils.a(findRequiredView12, R.id.soldout, "field 'soldout'", TextView.class);
        View findRequiredView13 = Utils.findRequiredView(view, R.id.old_price, "field 'oldPrice'");
        target.oldPrice = Utils.a(findRequiredView13, R.id.old_price, "field 'oldPrice'", TextView.class);
    }
}
