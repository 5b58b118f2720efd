/*
 * Connects UpsellActivity's view fields to views in its layout and releases them again. The
 * constructor finds each required view by id, casts it to the field's type and assigns it; unbind
 * nulls the same ten fields so the activity no longer holds them.
 */
package com.ixravel.upsell;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class UpsellActivity_ViewBinding implements Unbinder {
    protected UpsellActivity target;


    public UpsellActivity_ViewBinding(UpsellActivity target, View source) {
        this.target = target;
        // findRequiredView fails with the given field description if the id is absent from source,
        // and castView fails if the view has another type.
        target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        target.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        // The title is looked up with the id from org.koin.android.R rather than the app's R class
        // used for the other fields.
        target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.upsell_list, "field 'recyclerView'"), R.id.upsell_list, "field 'recyclerView'", RecyclerView.class);
        target.upsellTitle = Utils.castView(Utils.findRequiredView(source, R.id.upsell_title, "field 'upsellTitle'"), R.id.upsell_title, "field 'upsellTitle'", AppCompatTextView.class);
        target.upsellSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.upsell_sub_title, "field 'upsellSubTitle'"), R.id.upsell_sub_title, "field 'upsellSubTitle'", AppCompatTextView.class);
        target.placeOrder = Utils.castView(Utils.findRequiredView(source, R.id.place_order, "field 'placeOrder'"), R.id.place_order, "field 'placeOrder'", MaterialButton.class);
        target.totalLabel = Utils.castView(Utils.findRequiredView(source, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        target.total = Utils.castView(Utils.findRequiredView(source, R.id.total_price, "field 'total'"), R.id.total_price, "field 'total'", TextView.class);
        target.vat = Utils.castView(Utils.findRequiredView(source, R.id.total_vat_label, "field 'vat'"), R.id.total_vat_label, "field 'vat'", TextView.class);
    }

    @Override
    public void unbind() {
        UpsellActivity target = this.target;
        // A second call to unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so a later unbind sees null and
        // throws.
        this.target = null;


        target.back = null;
        target.cart = null;
        target.title = null;
        target.recyclerView = null;
        target.upsellTitle = null;
        target.upsellSubTitle = null;
        target.placeOrder = null;
        target.totalLabel = null;
        target.total = null;
        target.vat = null;
    }
}
