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

import binding.ViewFinder;

public class FavoriteViewHolder_ViewBinding implements Unbinder {

    public FavoriteViewHolder_ViewBinding(FavoriteViewHolder target, View source) {
        target.favoriteCard = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.favorite_card, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        target.favoriteContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.favorite_container, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        target.favoriteIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        target.image = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.image_item, "field 'image'"), R.id.image_item, "field 'image'", ImageView.class);
        target.progress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
        target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_name, "field 'name'"), R.id.item_name, "field 'name'", TextView.class);
        target.price = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_price, "field 'price'"), R.id.item_price, "field 'price'", TextView.class);
        target.extras = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.item_description, "field 'extras'"), R.id.item_description, "field 'extras'", TextView.class);
        target.add = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.add_to_bag, "field 'add'"), R.id.add_to_bag, "field 'add'", AppCompatButton.class);
        target.stvSoldout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.stvSoldout, "field 'stvSoldout'"), R.id.stvSoldout, "field 'stvSoldout'", SlantedTextView.class);
        target.oldPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.old_price, "field 'oldPrice'"), R.id.old_price, "field 'oldPrice'", TextView.class);
        target.discountIndicator = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.discount_indicator, "field 'discountIndicator'"), R.id.discount_indicator, "field 'discountIndicator'", ImageView.class);
    }
}
