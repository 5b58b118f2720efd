/*
 * Assigns the eight public view fields of SubHomeViewHolder from the row's root view: one
 * ImageView, six AppCompatTextViews and the ConstraintLayout container. Each is looked up by
 * resource id and checked against its expected class. A required lookup fails with a message
 * naming the field when its id is absent or the view has another type, so the row layout must
 * contain all eight ids, and they must stay in step with the holder's BindView annotations.
 */
package com.ixravel.subscription.subhome.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class SubHomeViewHolder_ViewBinding implements Unbinder {
    public SubHomeViewHolder_ViewBinding(SubHomeViewHolder target, View source) {
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
        target.averageCal = Utils.findRequiredViewAsType(source, R.id.item_avg_cal, "field 'averageCal'", AppCompatTextView.class);
        target.days = Utils.findRequiredViewAsType(source, R.id.item_days, "field 'days'", AppCompatTextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", AppCompatTextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", AppCompatTextView.class);
        target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", AppCompatTextView.class);
        target.itemOrderType = Utils.findRequiredViewAsType(source, R.id.item_order_type, "field 'itemOrderType'", AppCompatTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released here.
    }
}
