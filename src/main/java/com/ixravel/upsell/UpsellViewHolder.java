/*
 * Holds the views of one upsell row and the presenter that owns the list. The constructor binds
 * the row's views with ButterKnife, stores the presenter and applies the shared typeface. It
 * implements the UpsellPresenter callbacks, but only setupFonts has a body; the rest have none.
 */
package com.ixravel.upsell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;

import app.upsell.UpsellPresenter;
import app.upsell.UpsellView;

import fonts.FontManager;

public class UpsellViewHolder extends RecyclerView.ViewHolder implements UpsellPresenter {

    public static final int DEFAULT_INT = 0;

    @BindView(R.id.container)
    public MaterialCardView container;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.old_price)
    public TextView oldPrice;
    @BindView(R.id.plus)
    public FrameLayout plus;
    @BindView(R.id.minus)
    public FrameLayout minus;
    @BindView(R.id.main_inner)
    public ConstraintLayout mainInner;
    @BindView(R.id.quantity_layout)
    public FrameLayout quantityLayout;
    @BindView(R.id.quantity)
    public TextView quantity;
    @BindView(R.id.discount_indicator)
    public ImageView discountIndicator;
    /**
     * Assigned once in the constructor from the presenter passed in by whoever creates the holder.
     */
    public UpsellView presenter;

    public UpsellViewHolder(UpsellView upsellPresenter, View itemView) {
        super(itemView);
        // Binding must come before setupFonts, which reads the quantity, name and price fields; if
        // the order were reversed, those fields would still be null.
        ButterKnife.bind(this, itemView);
        this.presenter = upsellPresenter;
        this.setupFonts();
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void setPresenter(UpsellView presenter) {
        UpsellView upsellPresenter = (UpsellView) presenter;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupFonts() {
        // All three text views get the same FontManager typeface; oldPrice keeps its default.
        quantity.setTypeface(FontManager.getTypeface());
        name.setTypeface(FontManager.getTypeface());
        price.setTypeface(FontManager.getTypeface());
    }

    @Override
    public void addMenuItem(MenuItem item) {

    }

    @Override
    public void setMenuItems(ArrayList<MenuItem> items) {

    }

    @Override
    public void loadUpsellItems() {

    }

    @Override
    public void updateTotal(double totalPrice) {

    }

    @Override
    public void skipUpsell() {
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void logEvent(String cartType, HashMap<String, String> data, String categoryKey, double price) {

    }
}
