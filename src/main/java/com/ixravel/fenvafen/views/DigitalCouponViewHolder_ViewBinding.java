/*
 * Fills the four view fields of DigitalCouponViewHolder by finding each id under the root view and
 * casting it to the field's type; unbind does nothing and leaves the fields set.
 */
package com.ixravel.fenvafen.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class DigitalCouponViewHolder_ViewBinding implements Unbinder {

    public DigitalCouponViewHolder_ViewBinding(DigitalCouponViewHolder holder, View rootView) {
        // findRequiredView fails on a missing id and castView fails on a wrong type, each naming
        // the field in its message, so a bad layout stops binding at the first bad view.
        holder.container = Utils.castView(Utils.findRequiredView(rootView, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
        holder.card = Utils.castView(Utils.findRequiredView(rootView, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        holder.image = Utils.castView(Utils.findRequiredView(rootView, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        holder.avail = Utils.castView(Utils.findRequiredView(rootView, R.id.avail, "field 'avail'"), R.id.avail, "field 'avail'", MaterialButton.class);
    }

    @Override
    public void unbind() {
    }
}
