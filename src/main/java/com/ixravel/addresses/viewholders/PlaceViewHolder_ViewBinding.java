package com.ixravel.addresses.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

public class PlaceViewHolder_ViewBinding implements Unbinder {
    public PlaceViewHolder_ViewBinding(PlaceViewHolder target, View source) {
        target.card = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        target.container = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.address = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    }

    public void unbind() {
    }
}
