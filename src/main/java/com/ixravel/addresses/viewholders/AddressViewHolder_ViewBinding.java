/*
 * Fills the five view fields of an AddressViewHolder from its item view by id, casting each to the
 * widget class that bind relies on. findRequiredView and castView throw, naming the quoted field,
 * if an id is missing or a view has another type, so a layout mismatch fails at binding rather
 * than later in bind.
 */
package com.ixravel.addresses.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class AddressViewHolder_ViewBinding implements Unbinder {
    public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
        target.card = Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        // The icon is looked up by org.koin.android.R.id.icon, the same id named in the holder's
        // @BindView for that field.
        target.icon = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.icon, "field 'icon'"), org.koin.android.R.id.icon, "field 'icon'", ImageView.class);
        target.line = Utils.castView(Utils.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'", TextView.class);
        target.instructions = Utils.castView(Utils.findRequiredView(source, R.id.instructions, "field 'instructions'"), R.id.instructions, "field 'instructions'", TextView.class);
    }

    public void unbind() {
    }
}
