/*
 * Assigns the coupon holder's container, name and desc fields by finding each required view by id
 * in the row and casting it to the field's type; unbind does nothing.
 */
package com.ixravel.newmenu.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class MenuCouponViewHolder_ViewBinding implements Unbinder {
    /**
     * A missing id or a wrong view type throws, naming the field, so the layout and the fields
     * must stay in step.
     */
    public MenuCouponViewHolder_ViewBinding(MenuCouponViewHolder holder, View view) {
        holder.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        holder.name = Utils.castView(Utils.findRequiredView(view, R.id.digital_name, "field 'name'"), R.id.digital_name, "field 'name'", TextView.class);
        holder.desc = Utils.castView(Utils.findRequiredView(view, R.id.digital_desc, "field 'desc'"), R.id.digital_desc, "field 'desc'", TextView.class);
    }

    /**
     * Fields are not cleared, so the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
