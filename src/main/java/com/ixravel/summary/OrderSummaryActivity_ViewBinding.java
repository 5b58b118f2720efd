/*
 * Fills the view fields of an OrderSummaryActivity from an inflated view tree. It looks up each
 * layout id and casts the result to the widget type of the matching field. All the work happens in
 * the constructor, so it must run after the activity's layout has been inflated into source, and
 * the activity reads the filled fields afterwards. Every lookup is required: a missing id or a
 * view of the wrong type throws IllegalStateException from ButterKnife's Utils, with the field
 * named in the message. unbind holds no state and releases nothing.
 */
package com.ixravel.summary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so ButterKnife.bind can return it to the caller. ButterKnife finds this
 * class by taking the target's class name and adding the _ViewBinding suffix.
 */
public class OrderSummaryActivity_ViewBinding implements Unbinder {
    /**
     * target must already exist, and source must be the root that holds every id below. Lookups
     * run top to bottom, so if one throws, the fields assigned before it stay set and the later
     * ones keep their earlier values.
     */
    public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target, View source) {
        // findRequiredView searches source for the id and throws if it is absent, then castView
        // checks that the view is a MaterialButton. For example, a layout with no back view stops
        // here with an IllegalStateException whose message includes field 'back', and no later
        // field is assigned.
        target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        target.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", MaterialButton.class);
        target.menuItemsRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'"), R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'", RecyclerView.class);
        // The id constant for this lookup comes from org.koin.android.R, not from
        // com.bakkar.android.R like the others, so the layout's title view must resolve to that
        // id.
        target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.detailsLabel = Utils.castView(Utils.findRequiredView(source, R.id.details_label, "field 'detailsLabel'"), R.id.details_label, "field 'detailsLabel'", TextView.class);
        target.itemsLabel = Utils.castView(Utils.findRequiredView(source, R.id.items_label, "field 'itemsLabel'"), R.id.items_label, "field 'itemsLabel'", TextView.class);
        target.itemsQuantityLabel = Utils.castView(Utils.findRequiredView(source, R.id.items_quantity_label, "field 'itemsQuantityLabel'"), R.id.items_quantity_label, "field 'itemsQuantityLabel'", TextView.class);
        target.priceLabel = Utils.castView(Utils.findRequiredView(source, R.id.price_label, "field 'priceLabel'"), R.id.price_label, "field 'priceLabel'", TextView.class);
        target.subtotalLabel = Utils.castView(Utils.findRequiredView(source, R.id.subtotal_label, "field 'subtotalLabel'"), R.id.subtotal_label, "field 'subtotalLabel'", TextView.class);
        // The id here is subtotal while the field is subtotalText, and the same split applies to
        // discount, delivery, payment_method and schedule. Field names do not always follow id
        // names, so a rename on either side means updating the id arguments and the description
        // string together.
        target.subtotalText = Utils.castView(Utils.findRequiredView(source, R.id.subtotal, "field 'subtotalText'"), R.id.subtotal, "field 'subtotalText'", TextView.class);
        target.discountLabel = Utils.castView(Utils.findRequiredView(source, R.id.discount_label, "field 'discountLabel'"), R.id.discount_label, "field 'discountLabel'", TextView.class);
        target.discountText = Utils.castView(Utils.findRequiredView(source, R.id.discount, "field 'discountText'"), R.id.discount, "field 'discountText'", TextView.class);
        target.deliveryLabel = Utils.castView(Utils.findRequiredView(source, R.id.delivery_label, "field 'deliveryLabel'"), R.id.delivery_label, "field 'deliveryLabel'", TextView.class);
        target.deliveryText = Utils.castView(Utils.findRequiredView(source, R.id.delivery, "field 'deliveryText'"), R.id.delivery, "field 'deliveryText'", TextView.class);
        target.taxLabel = Utils.castView(Utils.findRequiredView(source, R.id.tax_label, "field 'taxLabel'"), R.id.tax_label, "field 'taxLabel'", TextView.class);
        target.tax = Utils.castView(Utils.findRequiredView(source, R.id.tax, "field 'tax'"), R.id.tax, "field 'tax'", TextView.class);
        target.totalLabel = Utils.castView(Utils.findRequiredView(source, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        target.total = Utils.castView(Utils.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        target.paymentLabel = Utils.castView(Utils.findRequiredView(source, R.id.payment_label, "field 'paymentLabel'"), R.id.payment_label, "field 'paymentLabel'", TextView.class);
        target.paymentMethodLabel = Utils.castView(Utils.findRequiredView(source, R.id.payment_method_label, "field 'paymentMethodLabel'"), R.id.payment_method_label, "field 'paymentMethodLabel'", TextView.class);
        target.paymentMethodText = Utils.castView(Utils.findRequiredView(source, R.id.payment_method, "field 'paymentMethodText'"), R.id.payment_method, "field 'paymentMethodText'", TextView.class);
        target.branchLabel = Utils.castView(Utils.findRequiredView(source, R.id.branch_label, "field 'branchLabel'"), R.id.branch_label, "field 'branchLabel'", TextView.class);
        target.branch = Utils.castView(Utils.findRequiredView(source, R.id.branch, "field 'branch'"), R.id.branch, "field 'branch'", TextView.class);
        target.typeLabel = Utils.castView(Utils.findRequiredView(source, R.id.type_label, "field 'typeLabel'"), R.id.type_label, "field 'typeLabel'", TextView.class);
        target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
        // schedLayout is checked as a CardView, while vEarnPointsCard and tableNumberLayout are
        // checked as MaterialCardView. castView accepts the declared class or any subclass, so the
        // layout widget must be at least that type.
        target.schedLayout = Utils.castView(Utils.findRequiredView(source, R.id.sched_layout, "field 'schedLayout'"), R.id.sched_layout, "field 'schedLayout'", CardView.class);
        target.schedLabel = Utils.castView(Utils.findRequiredView(source, R.id.sched_label, "field 'schedLabel'"), R.id.sched_label, "field 'schedLabel'", TextView.class);
        target.scheduleText = Utils.castView(Utils.findRequiredView(source, R.id.schedule, "field 'scheduleText'"), R.id.schedule, "field 'scheduleText'", TextView.class);
        // vatLayout, deliveryLayout, discountLayout and redeemedPointsLayout must each be a
        // LinearLayout, or a subclass of it, in the inflated layout.
        target.vatLayout = Utils.castView(Utils.findRequiredView(source, R.id.vat_layout, "field 'vatLayout'"), R.id.vat_layout, "field 'vatLayout'", LinearLayout.class);
        target.deliveryLayout = Utils.castView(Utils.findRequiredView(source, R.id.delivery_layout, "field 'deliveryLayout'"), R.id.delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
        target.discountLayout = Utils.castView(Utils.findRequiredView(source, R.id.discount_layout, "field 'discountLayout'"), R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
        target.redeemedPointsLayout = Utils.castView(Utils.findRequiredView(source, R.id.redeemed_points_layout, "field 'redeemedPointsLayout'"), R.id.redeemed_points_layout, "field 'redeemedPointsLayout'", LinearLayout.class);
        target.redeemedPointsLabel = Utils.castView(Utils.findRequiredView(source, R.id.redeemed_points_label, "field 'redeemedPointsLabel'"), R.id.redeemed_points_label, "field 'redeemedPointsLabel'", TextView.class);
        target.redeemedPoints = Utils.castView(Utils.findRequiredView(source, R.id.redeemed_points, "field 'redeemedPoints'"), R.id.redeemed_points, "field 'redeemedPoints'", TextView.class);
        target.vEarnPointsCard = Utils.castView(Utils.findRequiredView(source, R.id.v_earn_points_card, "field 'vEarnPointsCard'"), R.id.v_earn_points_card, "field 'vEarnPointsCard'", MaterialCardView.class);
        target.tvPoints = Utils.castView(Utils.findRequiredView(source, R.id.tv_points, "field 'tvPoints'"), R.id.tv_points, "field 'tvPoints'", TextView.class);
        target.tableNumberLayout = Utils.castView(Utils.findRequiredView(source, R.id.table_number_layout, "field 'tableNumberLayout'"), R.id.table_number_layout, "field 'tableNumberLayout'", MaterialCardView.class);
        target.tableNumberLabel = Utils.castView(Utils.findRequiredView(source, R.id.table_number_label, "field 'tableNumberLabel'"), R.id.table_number_label, "field 'tableNumberLabel'", TextView.class);
        target.tableNumber = Utils.castView(Utils.findRequiredView(source, R.id.table_number, "field 'tableNumber'"), R.id.table_number, "field 'tableNumber'", TextView.class);
    }

    /**
     * The body is empty, so the target's fields are not cleared and the activity keeps its view
     * references after unbind.
     */
    @Override
    public void unbind() {}
}
