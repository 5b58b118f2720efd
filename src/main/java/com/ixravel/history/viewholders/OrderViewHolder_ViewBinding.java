/*
 * Assigns each of the holder's thirteen bound views by looking up its id in the row view. Typed
 * fields are checked with castView, while spacer is taken as a plain View. A missing id makes
 * findRequiredView throw with the quoted field description, so the row layout must contain all
 * thirteen ids.
 */
package com.ixravel.history.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * source is the itemView passed to ButterKnife.bind from OrderViewHolder's constructor. The
     * assignment order differs from the field order, which has no effect because each lookup is
     * independent.
     */
    public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        // icon, time and spacer are looked up with ids from org.koin.android.R, matching their
        // @BindView annotations in OrderViewHolder.
        target.icon = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.icon, "field 'icon'"), org.koin.android.R.id.icon, "field 'icon'", ImageView.class);
        target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
        target.id = Utils.castView(Utils.findRequiredView(source, R.id.id, "field 'id'"), R.id.id, "field 'id'", TextView.class);
        target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
        target.time = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.time, "field 'time'"), org.koin.android.R.id.time, "field 'time'", TextView.class);
        target.price = Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
        target.priceContainer = Utils.castView(Utils.findRequiredView(source, R.id.price_container, "field 'priceContainer'"), R.id.price_container, "field 'priceContainer'", MaterialCardView.class);
        // reorder and details must be MaterialButtons. OrderViewHolder.setupTranslations writes
        // their captions right after this binding runs.
        target.reorder = Utils.castView(Utils.findRequiredView(source, R.id.reorder, "field 'reorder'"), R.id.reorder, "field 'reorder'", MaterialButton.class);
        target.details = Utils.castView(Utils.findRequiredView(source, R.id.details, "field 'details'"), R.id.details, "field 'details'", MaterialButton.class);
        target.ivTable = Utils.castView(Utils.findRequiredView(source, R.id.ivTable, "field 'ivTable'"), R.id.ivTable, "field 'ivTable'", ImageView.class);
        target.tableNumber = Utils.castView(Utils.findRequiredView(source, R.id.table_number, "field 'tableNumber'"), R.id.table_number, "field 'tableNumber'", TextView.class);
        // No cast is needed because the field is declared as a plain View.
        target.spacer = Utils.findRequiredView(source, org.koin.android.R.id.spacer, "field 'spacer'");
    }

    @Override
    public void unbind() {
        // bindings are not cleared
    }
}
