package com.ixravel.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

public class LoyaltyActivity_ViewBinding implements Unbinder {
  public LoyaltyActivity_ViewBinding(LoyaltyActivity target, View source) {
    target.back = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
    target.btnHistory = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btnHistory, "field 'btnHistory'"), R.id.btnHistory, "field 'btnHistory'", MaterialButton.class);
    target.btnRedeem = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btnRedeem, "field 'btnRedeem'"), R.id.btnRedeem, "field 'btnRedeem'", MaterialButton.class);
    target.btnLearnMore = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btnLearnMore, "field 'btnLearnMore'"), R.id.btnLearnMore, "field 'btnLearnMore'", MaterialButton.class);
    target.tierCard = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.v_tier_card, "field 'tierCard'"), R.id.v_tier_card, "field 'tierCard'", MaterialCardView.class);
    target.card = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_card, "field 'card'"), R.id.iv_card, "field 'card'", ImageView.class);
    target.tier = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_tier, "field 'tier'"), R.id.tv_tier, "field 'tier'", TextView.class);
    target.cardNumberLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_card_number_label, "field 'cardNumberLabel'"), R.id.tv_card_number_label, "field 'cardNumberLabel'", TextView.class);
    target.ivDefaultArt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_default_art, "field 'ivDefaultArt'"), R.id.iv_default_art, "field 'ivDefaultArt'", ImageView.class);
    target.cardNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_card_number, "field 'cardNumber'"), R.id.tv_card_number, "field 'cardNumber'", TextView.class);
    target.customerName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_customer_name, "field 'customerName'"), R.id.tv_customer_name, "field 'customerName'", TextView.class);
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.tvPoints = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.points, "field 'tvPoints'"), R.id.points, "field 'tvPoints'", TextView.class);
    target.tvPointsLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.points_currency, "field 'tvPointsLabel'"), R.id.points_currency, "field 'tvPointsLabel'", TextView.class);
    target.tvTotalPoints = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.total_points, "field 'tvTotalPoints'"), R.id.total_points, "field 'tvTotalPoints'", TextView.class);
    target.tvSarValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.amount, "field 'tvSarValue'"), R.id.amount, "field 'tvSarValue'", TextView.class);
    target.tvSarLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.amount_currency, "field 'tvSarLabel'"), R.id.amount_currency, "field 'tvSarLabel'", TextView.class);
    target.tvCurrencyEquivalence = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.amount_label, "field 'tvCurrencyEquivalence'"), R.id.amount_label, "field 'tvCurrencyEquivalence'", TextView.class);
    target.progressLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.progress_label, "field 'progressLabel'"), R.id.progress_label, "field 'progressLabel'", TextView.class);
    target.cart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
    target.progress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
    target.mainLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
    target.qrImageToolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.qr_img_toolbar, "field 'qrImageToolbar'"), R.id.qr_img_toolbar, "field 'qrImageToolbar'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
