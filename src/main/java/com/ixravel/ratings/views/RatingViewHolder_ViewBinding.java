/*
 * Fills RatingViewHolder's name and value fields from the given view. findRequiredView throws when
 * an id is missing, and castView throws when the found view is not of the expected class. unbind
 * does nothing, so the fields stay set.
 */
package com.ixravel.ratings.views;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class RatingViewHolder_ViewBinding implements Unbinder {

    public RatingViewHolder_ViewBinding(RatingViewHolder ratingViewHolder, View view) {
        ratingViewHolder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        ratingViewHolder.value = Utils.castView(Utils.findRequiredView(view, R.id.value, "field 'value'"), R.id.value, "field 'value'", RatingBar.class);
    }

    @Override
    public void unbind() {
    }
}
