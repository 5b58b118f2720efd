/*
 * Shows a loyalty redemption as a QR code and promo code screen, building its view binding by hand
 * in onCreate and throwing if any required view is absent. The starting points, code, expiry and
 * QR JSON come from the intent extras, and setupViews hands the QR string to a QrDataFetcher
 * coroutine launched on GlobalScope. The regenerate button asks the presenter to redeem the stored
 * points again. showRedemption takes a new redemption, serializes its QR data to JSON with Gson
 * and launches another fetcher. The binding and presenter fields are set only in onCreate, so
 * every method that touches them needs onCreate to have finished.
 */
package com.ixravel.loyalty;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import logging.ErrorLogger;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.objects.QrData;
import com.ixravel.solosdk.api.models.objects.Tier;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


import app.viewbinding.LoyaltyQrBinding;

import java.util.ArrayList;

import app.core.ContextUtils;
import app.core.SessionCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.loyalty.LoyaltyPresenter;
import app.loyalty.LoyaltyPresenterImpl;
import app.loyalty.LoyaltyView;
import app.loyalty.QrCountdownTimer;
import app.loyalty.QrDataFetcher;

import androidx.viewbinding.ViewBindings;


import yd.FontManager;

public final class LoyaltyQrActivity extends BaseActivity implements LoyaltyView {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built by hand in onCreate from views looked up one by one, and never replaced afterwards.
     */
    public LoyaltyQrBinding binding;
    /**
     * Set in onCreate to a LoyaltyPresenterImpl built on this view; setPresenter can replace it
     * with any non-null presenter.
     */
    public LoyaltyPresenter presenter;

    /**
     * Only ever cleared here, in onDestroy.
     */
    @Nullable
    public QrCountdownTimer job = null;

    /**
     * Points to redeem when the regenerate button is pressed; it comes from the "points" extra or
     * from the latest redemption.
     */
    public int points = 0;
    public int code = 0;
    /**
     * Expiry as a long, parsed from the "expires-at" extra or converted from the redemption's
     * expiry string; it stays 0 when neither supplies one.
     */
    public long expiresAt = 0;

    /**
     * JSON string passed to QrDataFetcher; it defaults to empty, so setupViews always has a
     * non-null string even without a "qr-data" extra.
     */
    @NotNull
    public String qrData = "";


    /**
     * Updates the stored fields from a new redemption and, when it carries QR data, restores the
     * QR and promo views and starts a fetch for the new JSON. A null redemption changes nothing.
     */
    @Override
    public final void showRedemption(@Nullable LoyaltyPointsPosRedemption redemption) {
        if (redemption != null) {
            points = redemption.getPoints();
            redemption.getValue();
            code = redemption.getCode();
            // An empty expiry string leaves the previous expiresAt in place instead of converting
            // it.
            if (redemption.getExpiresAt().length() > 0) {
                expiresAt = ErrorLogger.parseTime(redemption.getExpiresAt());
            }

            QrData qr = redemption.getQrData();
            // Without QR data only the numeric fields change, and the views keep their current
            // alpha and colour.
            if (qr != null) {
                // Sets full opacity on the QR image and the promo code text, so they show fully
                // whatever alpha they had before.
                binding.ivQrCode.setAlpha(1f);

                binding.tvPromoCode.setAlpha(1f);
                TextView tvPromoCode = binding.tvPromoCode;
                tvPromoCode.setTextColor(ContextUtils.getColor(tvPromoCode.getContext()));

                Gson gson = new Gson();
                // The QR object is turned back into JSON, so both this path and the "qr-data"
                // extra give QrDataFetcher the same kind of input.
                String qrString = gson.toJson(qr);
                // Keeps the new JSON so that later reads of qrData use the latest redemption's
                // code.
                qrData = qrString;

                dismissDialogs();

                // Runs the fetcher with this activity and the JSON string on GlobalScope, in the
                // default context and starting right away.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QrDataFetcher(this, qrString, null));
            }
        }
    }

    /**
     * Does nothing here, so loyalty details sent to this view are ignored; the same holds for the
     * next-tier, transaction, QR data and error callbacks below.
     */
    @Override
    public final void showLoyalty(@Nullable Loyalty loyalty, @Nullable String errorMessage) {
    }

    @Override
    public final void showNextTier(@Nullable Tier nextTier, int remainingPoints, int currentTierIndex, int flagLevel) {
    }

    @Override
    public final void showTransactions(boolean showTransactions, @Nullable ArrayList<LoyaltyTransaction> transactions) {
    }

    @Override
    public final void showQrData(@Nullable String qrData) {
    }

    @Override
    public final void showError(@Nullable String message) {
    }

    /**
     * Binds the layout, reads the intent extras, then creates and starts the presenter. If a
     * required view is missing it throws a NullPointerException naming that view's resource id.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent, so the root is attached only later by
        // setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_loyalty_qr, null, false);
        // Bind the layout's views; the first one missing is reported by its id
        int missingId = R.id.bottom;
        bindViews:
        {
            // The bottom and container layouts are only checked for presence; neither is kept in
            // the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottom) != null) {
                missingId = R.id.btn_regenerate;
                TextView btnRegenerate = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_regenerate);
                if (btnRegenerate != null) {
                    missingId = R.id.container;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container) != null) {
                        missingId = R.id.expiry_layout;
                        LinearLayout expiryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.expiry_layout);
                        if (expiryLayout != null) {
                            missingId = R.id.iv_qr_code;
                            ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_qr_code);
                            if (ivQrCode != null) {
                                missingId = R.id.toolbar;
                                View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbarView != null) {
                                    // Toolbar children are looked up inside the toolbar view and
                                    // tracked in their own variable, and the error message at the
                                    // end of this branch uses that variable.
                                    int missingToolbarId = R.id.close;
                                    MaterialButton close = (MaterialButton) ViewBindings.findChildViewById(toolbarView, R.id.close);
                                    if (close != null) {
                                        missingToolbarId = R.id.qr_img_toolbar;
                                        AppCompatImageView qrImgToolbar = (AppCompatImageView) ViewBindings.findChildViewById(toolbarView,
                                                R.id.qr_img_toolbar);
                                        if (qrImgToolbar != null) {
                                            missingToolbarId = org.koin.android.R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(toolbarView,
                                                    org.koin.android.R.id.title);
                                            if (title != null) {
                                                Toolbar toolbar = (Toolbar) toolbarView;
                                                // Groups the toolbar with its close button, QR image
                                                // and title; setupViews and setupTranslations later
                                                // cast binding.toolbar back to FontManager to reach
                                                // close and title.
                                                FontManager toolbarBinding = new FontManager(toolbar, close, qrImgToolbar, title, toolbar, 2);
                                                // From here on the missing id is set after a lookup
                                                // fails, in the matching else branch below, and not
                                                // before it.
                                                TextView tvClaimDiscountInStore = (TextView) ViewBindings.findChildViewById(rootView,
                                                        R.id.tv_claim_discount_in_store);
                                                if (tvClaimDiscountInStore != null) {
                                                    TextView tvClaimDiscountInStoreSub = (TextView) ViewBindings.findChildViewById(rootView,
                                                            R.id.tv_claim_discount_in_store_sub);
                                                    if (tvClaimDiscountInStoreSub != null) {
                                                        TextView tvClaimYourDiscount = (TextView) ViewBindings.findChildViewById(rootView,
                                                                R.id.tv_claim_your_discount);
                                                        if (tvClaimYourDiscount != null) {
                                                            TextView tvClaimYourDiscountSub = (TextView) ViewBindings.findChildViewById(rootView,
                                                                    R.id.tv_claim_your_discount_sub);
                                                            if (tvClaimYourDiscountSub != null) {
                                                                TextView tvExpiry = (TextView) ViewBindings.findChildViewById(rootView,
                                                                        R.id.tv_expiry);
                                                                if (tvExpiry != null) {
                                                                    TextView tvExpiryTime = (TextView) ViewBindings.findChildViewById(rootView,
                                                                            R.id.tv_expiry_time);
                                                                    if (tvExpiryTime != null) {
                                                                        TextView tvPromoCode = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                R.id.tv_promo_code);
                                                                        if (tvPromoCode != null) {
                                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                                            binding = new LoyaltyQrBinding(root, btnRegenerate, expiryLayout,
                                                                                    ivQrCode, toolbarBinding, tvClaimDiscountInStore,
                                                                                    tvClaimDiscountInStoreSub, tvClaimYourDiscount,
                                                                                    tvClaimYourDiscountSub, tvExpiry, tvExpiryTime, tvPromoCode);

                                                                            // Content is set only after every view is found, so
                                                                            // a failed binding throws before anything is shown.
                                                                            setContentView(root);

                                                                            Bundle bundle = this.getIntent().getExtras();
                                                                            if (bundle != null) {
                                                                                points = bundle.getInt("points", 0);
                                                                                bundle.getDouble("value", 0.0D);
                                                                                code = bundle.getInt("code", 0);
                                                                                String expiresAt = bundle.getString("expires-at");
                                                                                if (expiresAt != null) {
                                                                                    // Long.parseLong throws NumberFormatException unless
                                                                                    // the extra is a plain decimal long.
                                                                                    this.expiresAt = Long.parseLong(expiresAt);
                                                                                }

                                                                                // A missing "qr-data" extra keeps the empty default.
                                                                                String qrData = bundle.getString("qr-data");
                                                                                if (qrData != null) {
                                                                                    this.qrData = qrData;
                                                                                }
                                                                            }

                                                                            // The presenter is created and started only after
                                                                            // the binding and the fields from the extras are in
                                                                            // place.
                                                                            LoyaltyPresenterImpl loyaltyPresenter = new LoyaltyPresenterImpl(this);
                                                                            presenter = loyaltyPresenter;

                                                                            loyaltyPresenter.start();
                                                                            // Returning here skips the throw at the end of the
                                                                            // method, which is reached only by breaking out of
                                                                            // bindViews.
                                                                            return;
                                                                        }
                                                                        // Reached when tv_promo_code is absent; each else
                                                                        // branch below names its own view and breaks to the
                                                                        // shared throw.
                                                                        missingId = R.id.tv_promo_code;
                                                                        break bindViews;
                                                                    }
                                                                    missingId = R.id.tv_expiry_time;
                                                                    break bindViews;
                                                                }
                                                                missingId = R.id.tv_expiry;
                                                                break bindViews;
                                                            }
                                                            missingId = R.id.tv_claim_your_discount_sub;
                                                            break bindViews;
                                                        }
                                                        missingId = R.id.tv_claim_your_discount;
                                                        break bindViews;
                                                    }
                                                    missingId = R.id.tv_claim_discount_in_store_sub;
                                                    break bindViews;
                                                }
                                                missingId = R.id.tv_claim_discount_in_store;
                                                break bindViews;
                                            }
                                        }
                                    }
                                    // Builds the message from the toolbar's resources and the
                                    // toolbar child id, such as close or the title, that was not
                                    // found.
                                    String message = "Missing required view with ID: "
                                            .concat(toolbarView.getResources().getResourceName(missingToolbarId));
                                    throw new NullPointerException(message);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by a break out of bindViews or when one of the nested null checks fails;
        // missingId then holds the id that was not found.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Needs the binding and presenter from onCreate. It wires the close and regenerate buttons and
     * starts a fetch for the QR string taken from the extras.
     */
    @Override
    public final void setupViews() {
        // The loading dialog is dismissed again a few lines below, before the fetcher is launched.
        showLoadingDialog();

        ((FontManager) binding.toolbar).close.setOnClickListener(v -> onBackPressed());
        // Pressing the button again asks the presenter to redeem the current points, which
        // showRedemption may have updated.
        binding.btnRegenerate.setOnClickListener(v -> presenter.redeemPoints(points));

        // OR-ing the flag adds the underline and keeps every paint flag already set on the button.
        binding.btnRegenerate.setPaintFlags(binding.btnRegenerate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Reads the current QR string: the "qr-data" extra or the empty default.
        String qr = qrData;

        dismissDialogs();

        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QrDataFetcher(this, qr, null));
    }

    @Override
    public final void setupFonts() {
    }

    /**
     * Each label uses the SessionCache translation for its key, with the English text given here
     * as the fallback.
     */
    @Override
    public final void setupTranslations() {
        SessionCache cacheUtil = SessionCache.getInstance();
        ((FontManager) binding.toolbar).title.setText(cacheUtil.getTranslation("loyalty_qr_code", "LOYALTY QR CODE"));
        binding.tvClaimDiscountInStore.setText(cacheUtil.getTranslation( "claim_discount_in_store", "Claim your discount In-store:"));
        binding.tvClaimDiscountInStoreSub.setText(cacheUtil.getTranslation( "scan_qr_code", "Scan this QR Code to your nearest store to avail this discount."));
        binding.tvClaimYourDiscount.setText(cacheUtil.getTranslation( "claim_your_discount", "Claim your discount"));
        binding.tvClaimYourDiscountSub.setText(cacheUtil.getTranslation( "when_come_to_order", "When you come in to order, tell this promo code to get your discount:"));
        ((FontManager) binding.toolbar).close.setText(cacheUtil.getTranslation( "close", "Close"));
        String expireInText = cacheUtil.getTranslation( "qr_code_will_expire", "This QR Code will expire in");
        // Case-sensitive removal of the "(x)" placeholder: a translation "expire in (x)" becomes
        // "expire in ", and the time shown in tvExpiryTime follows it.
        binding.tvExpiry.setText(StringsKt.replace(expireInText, "(x)", "", false));
        binding.btnRegenerate.setText(cacheUtil.getTranslation( "generate_new_code", "Generate new code"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the reference to the countdown timer; nothing else is done with it here.
        job = null;
    }

    /**
     * A null argument leaves the current presenter in place; an object that is not a
     * LoyaltyPresenter makes the cast throw ClassCastException.
     */
    @Override
    public final void setPresenter(Object presenterObj) {
        LoyaltyPresenter loyaltyPresenter = (LoyaltyPresenter) presenterObj;
        if (loyaltyPresenter != null) {
            presenter = loyaltyPresenter;
        }
    }
}
