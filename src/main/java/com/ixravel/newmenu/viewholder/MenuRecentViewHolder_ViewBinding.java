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

import g3.c_2;

public class MenuRecentViewHolder_ViewBinding implements Unbinder {

    public MenuRecentViewHolder_ViewBinding(MenuRecentViewHolder holder, View source) {

        holder.loader = c_2.a(c_2.b(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);

        holder.image = c_2.a(c_2.b(source, R.id.image_item, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);

        holder.name = c_2.a(c_2.b(source, R.id.item_name, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);

        holder.price = c_2.a(c_2.b(source, R.id.item_price, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);

        holder.container = c_2.a(c_2.b(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", MaterialCardView.class);

        holder.menuItemBottomButtons = c_2.a(c_2.b(source, R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'"), R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);

        holder.addToBag = c_2.a(c_2.b(source, org.koin.android.R.id.add, "field 'addToBag'"), org.koin.android.R.id.add, "field 'addToBag'", TextView.class);

        holder.favoriteCard = c_2.a(c_2.b(source, R.id.favorite_card, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);

        holder.favoriteContainer = c_2.a(c_2.b(source, R.id.favorite_container, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);

        holder.favoriteIcon = c_2.a(c_2.b(source, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);

        holder.ivSoldout = c_2.a(c_2.b(source, R.id.ivSoldout, "field 'ivSoldout'"), R.id.ivSoldout, "field 'ivSoldout'", ImageView.class);

        holder.soldout = c_2.a(c_2.b(source, R.id.soldout, "field 'soldout'"), R.id.soldout, "field 'soldout'", TextView.class);

        holder.oldPrice = c_2.a(c_2.b(source, R.id.old_price, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
    }

    @Override
    public void unbind() {
    }

}
