/*
 * Assigns each of the favorite holder's thirteen view fields by looking up a required view in the
 * row and casting it to the field's declared type; unbind leaves them in place.
 */
package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public class MenuFavoriteViewHolder_ViewBinding implements Unbinder {
    /**
     * A missing id or a mismatched type throws, with the field name in the message, so every view
     * the holder uses must exist in each layout it is bound to.
     */
    public MenuFavoriteViewHolder_ViewBinding(MenuFavoriteViewHolder holder, View view) {
        holder.loader = Utils.castView(Utils.findRequiredView(view, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        holder.image = Utils.castView(Utils.findRequiredView(view, R.id.image_item, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
        holder.name = Utils.castView(Utils.findRequiredView(view, R.id.item_name, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
        holder.price = Utils.castView(Utils.findRequiredView(view, R.id.item_price, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
        // container must be a MaterialCardView, because bindFavorite sets its stroke width.
        holder.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", MaterialCardView.class);
        holder.menuItemBottomButtons = Utils.castView(Utils.findRequiredView(view, R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'"), R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
        holder.favoriteCard = Utils.castView(Utils.findRequiredView(view, R.id.favorite_card, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        holder.favoriteContainer = Utils.castView(Utils.findRequiredView(view, R.id.favorite_container, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        // favoriteContainer and favoriteIcon are separate lookups: the click listener goes on the
        // container, while the heart image is changed on the icon.
        holder.favoriteIcon = Utils.castView(Utils.findRequiredView(view, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        holder.addToCart = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.add, "field 'addToCart'"), org.koin.android.R.id.add, "field 'addToCart'", TextView.class);
        holder.ivSoldout = Utils.castView(Utils.findRequiredView(view, R.id.ivSoldout, "field 'ivSoldout'"), R.id.ivSoldout, "field 'ivSoldout'", ImageView.class);
        holder.soldout = Utils.castView(Utils.findRequiredView(view, R.id.soldout, "field 'soldout'"), R.id.soldout, "field 'soldout'", TextView.class);
        // oldPrice is assigned last, but each field is set independently, so the order of these
        // lookups does not affect the result.
        holder.oldPrice = Utils.castView(Utils.findRequiredView(view, R.id.old_price, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
    }

    /**
     * Nothing is released here, so the holder keeps all thirteen references.
     */
    @Override
    public void unbind() {
    }
}
