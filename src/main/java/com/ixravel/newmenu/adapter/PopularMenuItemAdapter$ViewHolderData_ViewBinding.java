/*
 * Fills the eleven bound view fields of a popular menu item holder from its row view. Each lookup
 * is by id with a cast to the field's type, done once when the holder is built; unbind releases
 * nothing.
 */
package com.ixravel.newmenu.adapter;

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

public class PopularMenuItemAdapter$ViewHolderData_ViewBinding
implements Unbinder {
    public PopularMenuItemAdapter$ViewHolderData_ViewBinding(PopularMenuItemAdapter.ViewHolderData viewHolderData, View view) {
        // Each findRequiredView throws when its id is missing from the row, and castView throws on
        // a type mismatch. A layout missing any one of these views therefore fails while the
        // holder is built.
        viewHolderData.loader = (ShimmerFrameLayout)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        viewHolderData.image = (ImageView)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.image_item, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
        viewHolderData.name = (TextView)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.item_name, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
        viewHolderData.price = (TextView)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.item_price, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
        // The container is cast to MaterialCardView, the type onBindViewHolder relies on for
        // setStrokeWidth.
        viewHolderData.container = (MaterialCardView)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", MaterialCardView.class);
        viewHolderData.menuItemBottomButtons = (ConstraintLayout)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'"), R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
        // The add button's id is taken from the org.koin.android R class rather than the app's own
        // R class.
        viewHolderData.addToBag = (TextView)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, org.koin.android.R.id.add, "field 'addToBag'"), org.koin.android.R.id.add, "field 'addToBag'", TextView.class);
        viewHolderData.oldPrice = (TextView)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.old_price, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
        viewHolderData.favoriteCard = (FrameLayout)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.favorite_card, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        viewHolderData.favoriteContainer = (RelativeLayout)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.favorite_container, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        // This icon is shared by the bind step, which sets its heart, and by
        // PopularMenuFavoriteClickListener, which flips it on tap.
        viewHolderData.favoriteIcon = (ImageView)butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
