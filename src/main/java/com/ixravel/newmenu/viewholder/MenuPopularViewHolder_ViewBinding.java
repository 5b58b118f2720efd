/*
 * Connects each view field of MenuPopularViewHolder to a view found by id inside the given item
 * view. The constructor looks up each of the thirteen views, checks its type and writes it into
 * the matching public field of the target holder. unbind has an empty body, so the fields keep
 * their views afterwards.
 */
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
    /**
     * Empty body: no field of the target is cleared, so the holder keeps its view references.
     */
    @Override
    public void unbind() {

    }

    /**
     * Each field is looked up on its own, so the order of lookups here has no effect on the
     * result.
     */
    public MenuPopularViewHolder_ViewBinding(MenuPopularViewHolder target, View view) {
        // findRequiredView fails if the id is missing from the layout, and the quoted field name
        // goes into that error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.loader, "field 'loader'");
        // castView fails if the found view is not the requested class, here ShimmerFrameLayout.
        target.loader = Utils.castView(findRequiredView, R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.image_item, "field 'image'");
        target.image = Utils.castView(findRequiredView2, R.id.image_item, "field 'image'", ImageView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.item_name, "field 'name'");
        target.name = Utils.castView(findRequiredView3, R.id.item_name, "field 'name'", TextView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.item_price, "field 'price'");
        target.price = Utils.castView(findRequiredView4, R.id.item_price, "field 'price'", TextView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.container, "field 'container'");
        target.container = Utils.castView(findRequiredView5, R.id.container, "field 'container'", MaterialCardView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'");
        target.menuItemBottomButtons = Utils.castView(findRequiredView6, R.id.menuItemBottomButtons, "field 'menuItemBottomButtons'", ConstraintLayout.class);
        // The add-to-bag id comes from org.koin.android.R rather than the app's R, matching the
        // holder's annotation.
        View findRequiredView7 = Utils.findRequiredView(view, org.koin.android.R.id.add, "field 'addToBag'");
        target.addToBag = Utils.castView(findRequiredView7, org.koin.android.R.id.add, "field 'addToBag'", TextView.class);
        View findRequiredView8 = Utils.findRequiredView(view, R.id.favorite_card, "field 'favoriteCard'");
        target.favoriteCard = Utils.castView(findRequiredView8, R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        View findRequiredView9 = Utils.findRequiredView(view, R.id.favorite_container, "field 'favoriteContainer'");
        target.favoriteContainer = Utils.castView(findRequiredView9, R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        View findRequiredView10 = Utils.findRequiredView(view, R.id.favorite_icon, "field 'favoriteIcon'");
        target.favoriteIcon = Utils.castView(findRequiredView10, R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        View findRequiredView11 = Utils.findRequiredView(view, R.id.ivSoldout, "field 'ivSoldout'");
        target.ivSoldout = Utils.castView(findRequiredView11, R.id.ivSoldout, "field 'ivSoldout'", ImageView.class);
        View findRequiredView12 = Utils.findRequiredView(view, R.id.soldout, "field 'soldout'");
        target.soldout = Utils.castView(findRequiredView12, R.id.soldout, "field 'soldout'", TextView.class);
        View findRequiredView13 = Utils.findRequiredView(view, R.id.old_price, "field 'oldPrice'");
        target.oldPrice = Utils.castView(findRequiredView13, R.id.old_price, "field 'oldPrice'", TextView.class);
    }
}
