/*
 * Fills the view fields of a SearchMenuViewHolder from its inflated item view. The constructor
 * looks up nine children by resource id and casts each one to its field's widget type, and unbind
 * leaves every field as it was.
 */
package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class SearchMenuViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup goes through Butter Knife's findRequiredView, which throws IllegalStateException
     * when the id is absent from view, and then castView, which throws when the found view is not
     * of the given class. The quoted field name is used only in those error messages. The item
     * layout must therefore contain all nine ids, and a failure stops at the first missing one in
     * this order.
     */
    public SearchMenuViewHolder_ViewBinding(SearchMenuViewHolder searchMenuViewHolder, View view) {
        searchMenuViewHolder.itemImage = Utils.castView(Utils.findRequiredView(view, R.id.image_item, "field 'itemImage'"), R.id.image_item, "field 'itemImage'", ImageView.class);
        searchMenuViewHolder.favoriteCard = Utils.castView(Utils.findRequiredView(view, R.id.favorite_card, "field 'favoriteCard'"), R.id.favorite_card, "field 'favoriteCard'", FrameLayout.class);
        searchMenuViewHolder.favoriteContainer = Utils.castView(Utils.findRequiredView(view, R.id.favorite_container, "field 'favoriteContainer'"), R.id.favorite_container, "field 'favoriteContainer'", RelativeLayout.class);
        searchMenuViewHolder.favoriteIcon = Utils.castView(Utils.findRequiredView(view, R.id.favorite_icon, "field 'favoriteIcon'"), R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        searchMenuViewHolder.itemName = Utils.castView(Utils.findRequiredView(view, R.id.item_name, "field 'itemName'"), R.id.item_name, "field 'itemName'", AppCompatTextView.class);
        searchMenuViewHolder.addToBag = Utils.castView(Utils.findRequiredView(view, R.id.add_to_bag, "field 'addToBag'"), R.id.add_to_bag, "field 'addToBag'", AppCompatButton.class);
        searchMenuViewHolder.itemPrice = Utils.castView(Utils.findRequiredView(view, R.id.item_price, "field 'itemPrice'"), R.id.item_price, "field 'itemPrice'", AppCompatTextView.class);
        searchMenuViewHolder.itemDescription = Utils.castView(Utils.findRequiredView(view, R.id.item_description, "field 'itemDescription'"), R.id.item_description, "field 'itemDescription'", AppCompatTextView.class);
        searchMenuViewHolder.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    }

    /**
     * Does nothing, so the holder's fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
