package com.ixravel.addresses.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

public class AddressViewHolder_ViewBinding implements Unbinder {
    public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
        target.card = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        target.container = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.icon = ViewFinder.castView(ViewFinder.findRequiredView(source, org.koin.android.R.id.icon, "field 'icon'"), org.koin.android.R.id.icon, "field 'icon'", ImageView.class);
        target.line = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'", TextView.class);
        target.instructions = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.instructions, "field 'instructions'"), R.id.instructions, "field 'instructions'", TextView.class);
    }

    public void unbind() {
    }
}
