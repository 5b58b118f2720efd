/*
 * Looks up each view that LoyaltyActivity's fields expect inside a given root view and assigns it
 * to the field, cast to the field's declared type. The constructor does all the work in one pass,
 * so once it returns every listed field of the target is set. A view that is missing or of another
 * type makes ButterKnife's Utils throw an IllegalStateException whose message names the field. The
 * layout passed in must therefore contain every id used here.
 */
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

import butterknife.internal.Utils;

/**
 * Implements Unbinder so that holders of the binding can call unbind. The constructor keeps no
 * reference to target or source, so there is nothing held to release.
 */
public class LoyaltyActivity_ViewBinding implements Unbinder {
  /**
   * Each line pairs findRequiredView, which fails if the id is absent under source, with castView,
   * which fails if the found view is not of the given class. The description string is used only
   * in those failure messages, and the lines are independent, so their order does not matter.
   */
  public LoyaltyActivity_ViewBinding(LoyaltyActivity target, View source) {
    target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
    target.btnHistory = Utils.castView(Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory'"), R.id.btnHistory, "field 'btnHistory'", MaterialButton.class);
    target.btnRedeem = Utils.castView(Utils.findRequiredView(source, R.id.btnRedeem, "field 'btnRedeem'"), R.id.btnRedeem, "field 'btnRedeem'", MaterialButton.class);
    target.btnLearnMore = Utils.castView(Utils.findRequiredView(source, R.id.btnLearnMore, "field 'btnLearnMore'"), R.id.btnLearnMore, "field 'btnLearnMore'", MaterialButton.class);
    target.tierCard = Utils.castView(Utils.findRequiredView(source, R.id.v_tier_card, "field 'tierCard'"), R.id.v_tier_card, "field 'tierCard'", MaterialCardView.class);
    target.card = Utils.castView(Utils.findRequiredView(source, R.id.iv_card, "field 'card'"), R.id.iv_card, "field 'card'", ImageView.class);
    target.tier = Utils.castView(Utils.findRequiredView(source, R.id.tv_tier, "field 'tier'"), R.id.tv_tier, "field 'tier'", TextView.class);
    target.cardNumberLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_card_number_label, "field 'cardNumberLabel'"), R.id.tv_card_number_label, "field 'cardNumberLabel'", TextView.class);
    target.ivDefaultArt = Utils.castView(Utils.findRequiredView(source, R.id.iv_default_art, "field 'ivDefaultArt'"), R.id.iv_default_art, "field 'ivDefaultArt'", ImageView.class);
    target.cardNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_card_number, "field 'cardNumber'"), R.id.tv_card_number, "field 'cardNumber'", TextView.class);
    target.customerName = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_name, "field 'customerName'"), R.id.tv_customer_name, "field 'customerName'", TextView.class);
    // Unlike the other lookups, this id comes from org.koin.android.R rather than the app's R, so
    // the layout's title view must carry that id for the lookup to succeed.
    target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.tvPoints = Utils.castView(Utils.findRequiredView(source, R.id.points, "field 'tvPoints'"), R.id.points, "field 'tvPoints'", TextView.class);
    target.tvPointsLabel = Utils.castView(Utils.findRequiredView(source, R.id.points_currency, "field 'tvPointsLabel'"), R.id.points_currency, "field 'tvPointsLabel'", TextView.class);
    target.tvTotalPoints = Utils.castView(Utils.findRequiredView(source, R.id.total_points, "field 'tvTotalPoints'"), R.id.total_points, "field 'tvTotalPoints'", TextView.class);
    // tvSarValue, tvSarLabel and tvCurrencyEquivalence are bound to the ids amount,
    // amount_currency and amount_label. Field names and layout ids differ here, so renaming either
    // side means updating this mapping.
    target.tvSarValue = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'tvSarValue'"), R.id.amount, "field 'tvSarValue'", TextView.class);
    target.tvSarLabel = Utils.castView(Utils.findRequiredView(source, R.id.amount_currency, "field 'tvSarLabel'"), R.id.amount_currency, "field 'tvSarLabel'", TextView.class);
    target.tvCurrencyEquivalence = Utils.castView(Utils.findRequiredView(source, R.id.amount_label, "field 'tvCurrencyEquivalence'"), R.id.amount_label, "field 'tvCurrencyEquivalence'", TextView.class);
    target.progressLabel = Utils.castView(Utils.findRequiredView(source, R.id.progress_label, "field 'progressLabel'"), R.id.progress_label, "field 'progressLabel'", TextView.class);
    target.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
    target.progress = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
    target.qrImageToolbar = Utils.castView(Utils.findRequiredView(source, R.id.qr_img_toolbar, "field 'qrImageToolbar'"), R.id.qr_img_toolbar, "field 'qrImageToolbar'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
