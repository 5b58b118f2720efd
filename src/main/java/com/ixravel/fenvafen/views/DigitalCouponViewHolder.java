/*
 * Holds one digital coupon row in a RecyclerView. ButterKnife binds container, card, image and
 * avail from the item view, and the translated avail label is applied at once. The class
 * implements CouponView, but every callback except setupTranslations is empty. The presenter and
 * click listener are only stored on public fields.
 */
package com.ixravel.fenvafen.views;

import android.support.v4.media.TranslationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Campaign;

import app.coupons.CouponPresenterContract;
import app.coupons.CouponView;
import app.coupons.DigitalCouponAdapter;

import java.util.ArrayList;

public class DigitalCouponViewHolder extends RecyclerView.ViewHolder implements CouponView {
    public CouponPresenterContract presenter;

    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.avail)
    public MaterialButton avail;

    public DigitalCouponAdapter.CouponClickListener listener;

    public DigitalCouponViewHolder(CouponPresenterContract presenter, View itemView, DigitalCouponAdapter.CouponClickListener listener) {
        super(itemView);

        // Binding must come first, because setupTranslations below writes to avail, which stays
        // null until it is bound.
        ButterKnife.bind(this, itemView);

        this.presenter = presenter;
        this.listener = listener;

        setupTranslations();
    }

    @Override
    public final void showFenvaFen(ArrayList<Campaign> fenvaFen) {

    }

    @Override
    public final void showError(String message, boolean popBack) {

    }

    /**
     * Ignores the argument; the presenter stays the one passed to the constructor.
     */
    @Override
    public final void setPresenter(Object presenter) {

    }

    @Override
    public final void navigateToCart() {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {
        // The same avail_now_caps key and AVAIL NOW text as DigitalCouponFragment, applied to this
        // row's button.
        TranslationHelper.setTranslatedText("avail_now_caps","AVAIL NOW",avail);
    }
}
