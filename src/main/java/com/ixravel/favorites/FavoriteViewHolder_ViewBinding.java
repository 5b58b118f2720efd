/*
 * Fills each view field of a FavoriteViewHolder from the row's view tree. Each field is looked up
 * by its resource id with findRequiredView, which throws if the view is absent. The result is then
 * cast to the field's declared type, with the field name passed along for the error message. All
 * twelve fields are assigned in the constructor, so they are set before the holder's constructor
 * goes on to fonts and translations.
 */
package com.ixravel.favorites;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.ixravel.views.SlantedTextView;

import butterknife.internal.Utils;

public class FavoriteViewHolder_ViewBinding implements Unbinder {

    public FavoriteViewHolder_ViewBinding(FavoriteViewHolder target, View source) {
        target.favoriteCard = Utils.castView(Utils.findRequiredView(source, R.id.favorite_card, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        target.favoriteContainer = Utils.castView(Utils.findRequiredView(source, R.id.favorite_container, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        target.favoriteIcon = Utils.castView(Utils.findRequiredView(source, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image_item, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
        target.progress = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
        target.name = Utils.castView(Utils.findRequiredView(source, R.id.item_name, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
        target.price = Utils.castView(Utils.findRequiredView(source, R.id.item_price, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
        target.extras = Utils.castView(Utils.findRequiredView(source, R.id.item_description, "field 'extras'"), R.id.item_description, "field 'extras'", TextView.class);
        // add is cast to AppCompatButton, so the layout's add_to_bag view must be that type or a
        // subclass, or the cast check throws.
        target.add = Utils.castView(Utils.findRequiredView(source, R.id.add_to_bag, "field 'add'"), R.id.add_to_bag, "field 'add'", AppCompatButton.class);
        target.stvSoldout = Utils.castView(Utils.findRequiredView(source, R.id.stvSoldout, "field 'stvSoldout'"), R.id.stvSoldout, "field 'stvSoldout'", SlantedTextView.class);
        target.oldPrice = Utils.castView(Utils.findRequiredView(source, R.id.old_price, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
        target.discountIndicator = Utils.castView(Utils.findRequiredView(source, R.id.discount_indicator, "field 'discountIndicator'"), R.id.discount_indicator, "field 'discountIndicator'", ImageView.class);
    }

    /**
     * Unbinding clears nothing, and the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
