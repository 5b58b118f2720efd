/*
 * Copies the eight views of a menu item row into MenuItemViewHolder's public fields.
 * ButterKnife.bind finds this class from the holder's class name and calls its constructor with
 * the holder and its item view.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.components.AmountTextView;

public class MenuItemViewHolder_ViewBinding implements Unbinder {

    @Override
    public void unbind() {
    }

    /**
     * Each findRequiredView searches source by id and throws IllegalStateException naming the
     * field when the id is absent. castView throws when the view found has another type, for
     * example if price is not an AmountTextView or favorite is not an ImageButton. A layout
     * missing any of these eight views therefore fails at bind time instead of leaving a null
     * field.
     */
    public MenuItemViewHolder_ViewBinding(MenuItemViewHolder target, View source) {
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field " +
                "'container'"), R.id.container, "field 'container'", ConstraintLayout.class);

        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"),
                R.id.image, "field 'image'", ImageView.class);

        target.shimmer =
                Utils.castView(Utils.findRequiredView(source, R.id.shimmer,
                        "field 'shimmer'"), R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);

        target.price = Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'price'"),
                R.id.price, "field 'price'", AmountTextView.class);

        target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"),
                R.id.name, "field 'name'", TextView.class);

        target.calories = Utils.castView(Utils.findRequiredView(source, R.id.calories, "field" +
                        " 'calories'"),
                R.id.calories, "field 'calories'", TextView.class);

        target.add = Utils.castView(Utils.findRequiredView(source, R.id.add,
                "field 'add'"), R.id.add, "field 'add'", TextView.class);

        target.favorite = Utils.castView(Utils.findRequiredView(source, R.id.favorite, "field"
                        + " 'favorite'"),
                R.id.favorite, "field 'favorite'", ImageButton.class);
    }
}
