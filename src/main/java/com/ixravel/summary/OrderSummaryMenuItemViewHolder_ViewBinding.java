/*
 * Assigns the five TextView fields of an OrderSummaryMenuItemViewHolder by finding each id in the
 * row view and checking its type. A missing or wrongly typed view throws IllegalStateException
 * naming the field, and unbind is empty, so the holder keeps its views.
 */
package com.ixravel.summary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class OrderSummaryMenuItemViewHolder_ViewBinding implements Unbinder {
    /**
     * source is the itemView passed to ButterKnife.bind in the holder's constructor, so the row
     * layout must contain all five ids.
     */
    public OrderSummaryMenuItemViewHolder_ViewBinding(OrderSummaryMenuItemViewHolder target, View source) {
        target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.quantity = Utils.castView(Utils.findRequiredView(source, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
        target.price = Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
        target.modifierItems = Utils.castView(Utils.findRequiredView(source, R.id.modifier_items, "field 'modifierItems'"), R.id.modifier_items, "field 'modifierItems'", TextView.class);
        target.ingredients = Utils.castView(Utils.findRequiredView(source, R.id.ingredients, "field 'ingredients'"), R.id.ingredients, "field 'ingredients'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
