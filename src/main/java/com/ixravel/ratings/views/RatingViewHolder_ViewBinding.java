package com.ixravel.ratings.views;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;

import g3.c_2;

public class RatingViewHolder_ViewBinding implements Unbinder {

    public RatingViewHolder_ViewBinding(RatingViewHolder ratingViewHolder, View view) {
        ratingViewHolder.name = c_2.a(c_2.b(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        ratingViewHolder.value = c_2.a(c_2.b(view, R.id.value, "field 'value'"), R.id.value, "field 'value'", RatingBar.class);
    }

}
