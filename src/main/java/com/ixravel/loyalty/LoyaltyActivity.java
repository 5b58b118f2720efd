/*
 * Loyalty screen showing the customer's card, point balance, its currency value and progress
 * toward the next tier, and starting in-store redemption. onCreate binds the views and creates a
 * LoyaltyPresenterImpl for this view. onResume starts the presenter and, 350 ms later and only
 * with a network, requests QR data and loyalty data. Results arrive through the LoyaltyView
 * methods, which fill the views and wire the Learn more, Redeem and QR buttons. A redemption goes
 * from RedeemLoyaltyDialog through onRedeemPoints to the presenter, and showRedemption passes the
 * result to LoyaltyQrActivity; redeemDialog and qrDialog are read by onResume and cleared by
 * cancel and onCancel.
 */
package com.ixravel.loyalty;

import android.support.v4.media.TranslationHelper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.e;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.SessionCache;
import app.core.SessionStore;
import app.core.SlideAnimations;
import app.core.StringUtils2;
import fonts.FontManager;
import app.loyalty.LoyaltyPresenter;
import app.loyalty.LoyaltyPresenterImpl;
import app.loyalty.LoyaltyView;
import logging.ErrorLogger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.objects.Tier;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import java.text.DecimalFormat;
import java.util.ArrayList;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

public class LoyaltyActivity extends BaseActivity implements LoyaltyView, RedeemLoyaltyDialog.OnAction, CustomerLoyaltyDialog.OnAction {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.mainLayout)
    public ConstraintLayout mainLayout;
    @BindView(R.id.tier)
    public TextView tier;
    @BindView(R.id.card)
    public ImageView card;
    @BindView(R.id.cardNumberLabel)
    public TextView cardNumberLabel;
    @BindView(R.id.cardNumber)
    public TextView cardNumber;
    @BindView(R.id.customerName)
    public TextView customerName;
    @BindView(R.id.tvPoints)
    public TextView tvPoints;
    @BindView(R.id.tvPointsLabel)
    public TextView tvPointsLabel;
    @BindView(R.id.tvTotalPoints)
    public TextView tvTotalPoints;
    @BindView(R.id.progressLabel)
    public TextView progressLabel;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.tvSarValue)
    public TextView tvSarValue;
    @BindView(R.id.tvSarLabel)
    public TextView tvSarLabel;
    @BindView(R.id.btnLearnMore)
    public MaterialButton btnLearnMore;
    @BindView(R.id.tvCurrencyEquivalence)
    public TextView tvCurrencyEquivalence;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.cart)
    public ConstraintLayout cart;
    @BindView(R.id.back)
    public MaterialButton back;
    @BindView(R.id.btnHistory)
    public MaterialButton btnHistory;
    @BindView(R.id.btnRedeem)
    public MaterialButton btnRedeem;
    @BindView(R.id.qrImageToolbar)
    public ImageView qrImageToolbar;
    public LoyaltyPresenter presenter;
    /**
     * Stays non-null from the Redeem click until it is cleared; onResume checks it before showing
     * a loading dialog.
     */
    public RedeemLoyaltyDialog redeemDialog;
    public CustomerLoyaltyDialog qrDialog;
    @BindView(R.id.ivDefaultArt)
    public ImageView ivDefaultArt;
    @BindView(R.id.tvTierCard)
    public MaterialCardView tierCard;

    /**
     * Intent extra keys written by showRedemption; the receiving activity has to read the same
     * strings.
     */
    public String pointsKey = "points";
    public String valueKey = "value";
    public String codeKey = "code";
    public String expiresAtKey = "expires-at";
    public String qrDataKey = "qr-data";

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void showLoyalty(Loyalty loyalty, String loyaltyName) {
        // The listener captures this loyalty object, so each showLoyalty call rebinds it to the
        // latest data. With no current tier only the tier list is passed, and LearnPointsDialog
        // then falls back to its last tier.
        btnLearnMore.setOnClickListener(v -> {
            if (loyalty.getAttributes().getLoyaltyTier() == null) {
                LearnPointsDialog learnPointsDialog = new LearnPointsDialog();
                learnPointsDialog.tiers = presenter.getTiers();
                learnPointsDialog.show(this.getSupportFragmentManager(), LearnPointsDialog.class.toString());
            } else {
                LearnPointsDialog learnPointsDialog = new LearnPointsDialog();
                learnPointsDialog.tiers = presenter.getTiers();
                learnPointsDialog.tierName = loyalty.getAttributes().getLoyaltyTier().getName();
                learnPointsDialog.show(this.getSupportFragmentManager(), LearnPointsDialog.class.toString());
            }
        });

        // The default art and a fixed card colour are used when there is no tier or its image URL
        // is null or empty. Otherwise the tier image is loaded into card with Glide, cached on
        // disk in both original and transformed forms, and center-cropped.
        if (loyalty.getAttributes().getLoyaltyTier() == null || TextUtils.isEmpty(loyalty.getAttributes().getLoyaltyTier().getImageUrl())) {
            ivDefaultArt.setVisibility(View.VISIBLE);
            tierCard.setCardBackgroundColor(Color.parseColor("#5730BF"));
        } else {
            ivDefaultArt.setVisibility(View.GONE);
            Glide.with(this)
                    .load(loyalty.getAttributes().getLoyaltyTier().getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.centerCropTransform())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            tierCard.setCardBackgroundColor(Color.parseColor("#5730BF"));
                            tier.setTextColor(ContextCompat.getColor(LoyaltyActivity.this, R.color.white));
                            cardNumberLabel.setTextColor(ContextCompat.getColor(LoyaltyActivity.this, R.color.white));
                            cardNumber.setTextColor(ContextCompat.getColor(LoyaltyActivity.this, R.color.white));
                            customerName.setTextColor(ContextCompat.getColor(LoyaltyActivity.this, R.color.white));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Drawable background = (Drawable) resource;
                            new Thread(() -> {
                            }).start();
                            return false;
                        }
                    }).into(card);
        }

        // Without a current tier the label shows the first tier in the presenter's list; with a
        // null or empty list the label keeps its previous text.
        if (loyalty.getAttributes().getLoyaltyTier() == null) {
            if (presenter.getTiers() != null && presenter.getTiers().size() > 0) {
                tier.setText(presenter.getTiers().get(0).getName());
            }
        } else
            tier.setText(loyalty.getAttributes().getLoyaltyTier().getName());

        // The card number shown is the stored customer's mobile number, so SessionStore must hold
        // a customer with attributes at this point.
        Customer customer = SessionStore.getInstance().getCustomer();
        cardNumber.setText(customer.getAttributes().getMobile());
        customerName.setText(loyaltyName);

        // Casting to int and comparing separates whole amounts from fractional ones: 25.0 goes
        // through String.valueOf to formatNumberText, while 12.5 casts to 12, differs, and goes to
        // formatAmount.
        if ((int) loyalty.getAttributes().getCurrentBalanceAmount() == loyalty.getAttributes().getCurrentBalanceAmount())
            tvSarValue.setText(StringUtils2.formatNumberText(String.valueOf(loyalty.getAttributes().getCurrentBalanceAmount())));
        else
            tvSarValue.setText(StringUtils2.formatAmount(loyalty.getAttributes().getCurrentBalanceAmount()));

        // The #,### pattern groups thousands with the default locale's separator, e.g. 12345
        // becomes "12,345" before formatNumberText.
        DecimalFormat formatter = new DecimalFormat("#,###");
        tvPoints.setText(StringUtils2.formatNumberText(formatter.format(loyalty.getAttributes().getCurrentBalance())));
        // Redeem appears only when the point balance is positive. The click also needs a positive
        // currency amount; otherwise an alert asks for at least 1 unit, with "(x)" replaced by the
        // translation keyed by the lowercased currency symbol.
        if (loyalty.getAttributes().getCurrentBalance() > 0) {
            btnRedeem.setVisibility(View.VISIBLE);
            btnRedeem.setOnClickListener(view -> {
                if (loyalty.getAttributes().getCurrentBalanceAmount() > 0) {
                    redeemDialog = new RedeemLoyaltyDialog(loyalty);
                    redeemDialog.setCancelable(true);
                    redeemDialog.show(getSupportFragmentManager(), RedeemLoyaltyDialog.class.toString());
                } else {
                    showAlertDialog("", SessionCache.getInstance().translateWithDefault("not_enough_balance_amount_message", "Please make sure you have at least 1 (x) to redeem").replace("(x)", SessionCache.getInstance().translate(SessionCache.getInstance().getConcept().getCurrencySymbol().toLowerCase())), SessionCache.getInstance().translate("ok"), (dialog, which) -> {
                        dialog.dismiss();
                    });
                }
            });
        } else {
            btnRedeem.setVisibility(View.GONE);
        }

        dismissDialogs();
    }

    @Override
    public void showRedemption(LoyaltyPointsPosRedemption loyaltyPointsRedemption) {

        // Dialogs are dismissed first on both paths; a null redemption shows an error, and
        // showError also leaves the screen once OK is pressed.
        dismissDialogs();
        if (loyaltyPointsRedemption != null) {
            // Clearing redeemDialog keeps onResume from treating the finished redeem dialog as
            // still open when this activity resumes later.
            if (redeemDialog != null) {
                redeemDialog.dismiss();
                redeemDialog = null;
            }
            Intent i = new Intent(this, LoyaltyQrActivity.class);

            i.putExtra(pointsKey, loyaltyPointsRedemption.getPoints());
            i.putExtra(valueKey, loyaltyPointsRedemption.getValue());
            i.putExtra(codeKey, loyaltyPointsRedemption.getCode());

            //Optional
            String expiresAt = loyaltyPointsRedemption.getExpiresAt();
            // The expiry is optional: an empty string adds no extra, and any other value is parsed
            // to milliseconds by ErrorLogger.parseDateMillis and passed as a decimal string.
            // getExpiresAt must not return null, since isEmpty is called on it.
            if (!expiresAt.isEmpty()) {
                long milliSeconds = ErrorLogger.parseDateMillis(loyaltyPointsRedemption.getExpiresAt());
                i.putExtra(expiresAtKey, String.valueOf(milliSeconds));
            }

            Gson gson = new Gson();
            // The QR data object is passed as a JSON string produced by Gson, so the receiver gets
            // only text.
            i.putExtra(qrDataKey, gson.toJson(loyaltyPointsRedemption.getQrData()));

            startActivity(i);
        } else
            showError(SessionCache.getInstance().translate("an_error_occurred"));

    }

    @Override
    public void setupFonts() {
        tier.setTypeface(FontManager.getLabelTypeface());
        cardNumberLabel.setTypeface(FontManager.getBodyTypeface());
        cardNumber.setTypeface(FontManager.getBodyTypeface());
        customerName.setTypeface(FontManager.getLabelTypeface());
        tvPoints.setTypeface(FontManager.getDisplayTypeface());
        tvPointsLabel.setTypeface(FontManager.getDisplayTypeface());
        tvTotalPoints.setTypeface(FontManager.getLabelTypeface());
        tvSarValue.setTypeface(FontManager.getDisplayTypeface());
        tvSarLabel.setTypeface(FontManager.getDisplayTypeface());
        tvCurrencyEquivalence.setTypeface(FontManager.getLabelTypeface());
    }

    @Override
    public void setupViews() {

        // The cart shortcut is hidden and the back button's icon is tinted transparent, so the
        // button shows only the translated "Close" text set in setupTranslations.
        cart.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        back.setIconTint(ContextCompat.getColorStateList(this, R.color.transparent));
        back.setOnClickListener(view -> onBackPressed());
        // Points history opens with request code 1111; onActivityResult checks only the result
        // code, not this request code.
        btnHistory.setOnClickListener(v -> {

            Intent i = new Intent(LoyaltyActivity.this, LoyaltyPointsHistory.class);
            startActivityForResult(i, 1111);
        });
    }

    @Override
    public void setupTranslations() {

        TranslationHelper.setTranslatedText("close", "Close", back);
        TranslationHelper.setTranslatedText("loyalty_page_caps", "LOYALTY", title);
        // The currency symbol serves as shown text and, lowercased, as a translation key: a symbol
        // "USD" gives "USD Equivalence" here and a label translated from key "usd" below.
        tvCurrencyEquivalence.setText(SessionCache.getInstance().translateWithDefault("points_equivalence", "(x) Equivalence").replace("(x)", SessionCache.getInstance().getConcept().getCurrencySymbol()));
        btnLearnMore.setText(SessionCache.getInstance().translateWithDefault("learn_about_this_points_label", "Learn about points").toUpperCase());

        TranslationHelper.setTranslatedText("pts_caps", "PTS", tvPointsLabel);
        TranslationHelper.setTranslatedText("points_history_caps", "POINTS HISTORY", btnHistory);
        tvSarLabel.setText(SessionCache.getInstance().translate(SessionCache.getInstance().getConcept().getCurrencySymbol().toLowerCase()));
        TranslationHelper.setTranslatedText("total_numer_of_points", "Total number of points", tvTotalPoints);
        TranslationHelper.setTranslatedText("mobile_number_caps", "MOBILE NUMBER", cardNumberLabel);
        TranslationHelper.setTranslatedText("redeem_in_store", "REDEEM IN STORE", btnRedeem);

    }

    @Override
    public void showNextTier(Tier nextTier, int earnedPoints, int remainingPoints, int totalPoints) {


        // With points left, the bar runs from 0 to totalPoints and shows earnedPoints. (x) becomes
        // remainingPoints and (y) becomes "<b>" plus the capitalised tier name. formatNumberText
        // then runs over the whole string before "</b>" is appended at its end. E.g. 250 and
        // "GOLD" give "250 points till you reach <b>Gold Tier</b>", so the bold runs to the end of
        // the text. nextTier must be non-null with a non-empty name here.
        if (remainingPoints > 0) {
            progress.setMax(totalPoints);
            progress.setProgress(earnedPoints);
            progressLabel.setText(HtmlCompat.fromHtml(StringUtils2.formatNumberText(SessionCache.getInstance().translateWithDefault("points_until_tier", "(x) points till you reach (y) Tier").replace("(x)", String.valueOf(remainingPoints)).replace("(y)", new StringBuilder("<b>").append(nextTier.getName().substring(0, 1).toUpperCase()).append(nextTier.getName().substring(1).toLowerCase()).toString())) + "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            // With no points remaining, a null nextTier gives an empty bar and a fixed
            // untranslated message, while a non-null one gives a full bar and the maxed-out text.
            if (nextTier == null) {
                progress.setMax(100);
                progress.setProgress(0);
                progressLabel.setText("You are now a Tier member");
            } else {
                progress.setMax(100);
                progress.setProgress(100);
                progressLabel.setText(SessionCache.getInstance().translateWithDefault("total_points_max_out", "You have maxed out on our tier levels"));
            }
        }
    }

    @Override
    public void showTransactions(boolean toRedeem, ArrayList<LoyaltyTransaction> loyaltyTransactions) {

    }

    @Override
    public void onRedeemPoints(int amount) {
        // The loading dialog is shown before the presenter is asked; showRedemption dismisses
        // dialogs as its first step.
        showLoadingDialog();
        presenter.redeemPoints(amount);
    }

    @Override
    public void showError(String errorMessage) {
        // Every error closes this screen: pressing OK dismisses the alert and then goes back.
        showAlertDialog("", errorMessage, SessionCache.getInstance().translate("ok"), (dialog, which) -> {
            dialog.dismiss();
            onBackPressed();
        });
    }

    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException for any object that is not a LoyaltyPresenter.
        this.presenter = (LoyaltyPresenter) presenter;
    }

    @Override
    public void cancel() {
        // Clearing the reference matters beyond closing the dialog, because onResume decides on
        // its loading dialog by whether redeemDialog is null.
        if (redeemDialog == null)
            return;
        redeemDialog.dismiss();
        redeemDialog = null;
    }

    @Override
    public void showQrData(String qrData) {
        // The QR icon appears only once QR data arrives; each tap builds a new
        // CustomerLoyaltyDialog for that data and overwrites qrDialog.
        qrImageToolbar.setVisibility(View.VISIBLE);
        Log.e("ADADADADAD","ADADAD1:"+qrData);
        qrImageToolbar.setOnClickListener(view -> {

            qrDialog = new CustomerLoyaltyDialog(qrData);
            qrDialog.setCancelable(true);
            qrDialog.show(getSupportFragmentManager(), CustomerLoyaltyDialog.class.toString());

        });

    }

    @Override
    public void onCancel() {
        // Same pattern as cancel, applied to the QR dialog.
        if (qrDialog == null)
            return;
        qrDialog.dismiss();
        qrDialog = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1024 from any activity started for a result, such as points history, closes
        // this screen too.
        if (resultCode == 1024) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition comes after the finish done by super.onBackPressed, so the
        // slide pair replaces that exit animation.
        overridePendingTransition(SlideAnimations.getDefaultEnterAnim(), SlideAnimations.getBackExitAnim());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty);
        // Binding follows setContentView because ButterKnife looks the ids up in the content view
        // just set.
        ButterKnife.bind(this);
        this.presenter = new LoyaltyPresenterImpl(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter restarts on every resume, including returns from LoyaltyQrActivity and
        // points history.
        this.presenter.start();
        // The rest runs 350 ms later on the thread that called onResume, and only with a network;
        // without one, no loading dialog is shown and no data is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNetworkAvailable()) {
                    try {
                        // A loading dialog is shown unless an existing redeem or QR dialog is
                        // visible; when both dialogs are set, each hidden one requests it, and any
                        // exception from these checks still shows it.
                        if (redeemDialog != null || qrDialog != null) {

                            if (redeemDialog != null) {
                                if (!redeemDialog.isVisible())
                                    showLoadingDialog();
                            }
                            if (qrDialog != null) {
                                if (!qrDialog.isVisible())
                                    showLoadingDialog();

                            }
                        } else {
                            showLoadingDialog();

                        }
                    } catch (Exception e) {
                        showLoadingDialog();

                        e.printStackTrace();
                    }

                    presenter.loadQrData();

                    presenter.getLoyalty();
                }

            }
        }, 350);
    }
}
