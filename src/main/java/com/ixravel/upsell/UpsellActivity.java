/*
 * Shows recommended add-on items before payment and then forwards the user to PaymentActivity. An
 * UpsellPresenter2 made in onCreate drives the screen through callbacks: setMenuItems fills the
 * list and relabels the button, updateTotal shows the price, and skipUpsell moves on. The
 * skipEnabled flag, refreshed from the presenter on each setMenuItems, decides whether tapping the
 * place-order button goes to payment or asks the presenter to refresh. Scheduled-order extras and
 * the total price are copied from the launching intent into the payment intent.
 */
package com.ixravel.upsell;

import android.support.v4.media.TranslationHelper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.base.BaseActivity;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.core.SessionCache;
import app.core.StringUtils2;
import app.globals.AppConstants;
import upsell.UpsellAdapter;
import app.upsell.UpsellPresenter;
import app.upsell.UpsellPresenter2;
import app.upsell.UpsellView;

import java.util.ArrayList;
import java.util.HashMap;

public class UpsellActivity extends BaseActivity implements UpsellPresenter {

    @BindView(R.id.back)
    public MaterialButton back;
    @BindView(R.id.cart)
    public ConstraintLayout cart;
    @BindView(R.id.total_label)
    public TextView totalLabel;
    @BindView(R.id.total_price)
    public TextView total;
    @BindView(R.id.upsell_list)
    public RecyclerView recyclerView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.total_vat_label)
    public TextView vat;
    @BindView(R.id.place_order)
    public MaterialButton placeOrder;
    @BindView(R.id.upsell_title)
    public AppCompatTextView upsellTitle;
    @BindView(R.id.upsell_sub_title)
    public AppCompatTextView upsellSubTitle;

    public UpsellView presenter;

    /**
     * When true, a place-order tap opens payment; when false, it shows the loading dialog and
     * calls presenter.refresh(). setMenuItems overwrites it from presenter.isEnabled() and dismiss
     * forces it back to true.
     */
    public boolean skipEnabled = true;
    /**
     * The date and day fields are copied only when this is true, so for an unscheduled order they
     * stay null and are not forwarded.
     */
    public boolean isScheduled = false;
    public String selectedDate;
    public String selectedDay;

    @Override
    public void dismiss() {
        // Setting the flag before the simulated click makes the click take the payment path rather
        // than the refresh path.
        skipEnabled = true;
        placeOrder.performClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upsell_new);
        ButterKnife.bind(this);
        presenter = new UpsellPresenter2(this);

        isScheduled = getIntent().getBooleanExtra("isScheduled", false);

        if (isScheduled) {
            selectedDate = getIntent().getStringExtra("goodSelectedDate");
            selectedDay = getIntent().getStringExtra("goodDaySelected");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the session's upsell2 flag on every resume, not only on first creation.
        SessionCache.getInstance().setUpsell2(false);

        // The presenter is started before the loading dialog appears; setMenuItems or the
        // place-order handler later closes it through dismissDialogs.
        presenter.start();
        this.showLoadingDialog();
        presenter.showEmptyState();
    }

    @Override
    public void setPresenter(UpsellView presenter) {
        this.presenter = (UpsellView) presenter;
    }

    @Override
    public void setupViews() {
        cart.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        // Case-insensitive, so "Inclusive" or "INCLUSIVE" also shows the VAT note.
        if (SessionCache.getInstance().getConcept().getVatType().equalsIgnoreCase("inclusive"))
            vat.setVisibility(View.VISIBLE);
        else
            vat.setVisibility(View.GONE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without going to payment, the same as onBackPressed.
                finish();
            }
        });

        placeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The "SKIP THIS" label goes with this path and "ADD AND CONTINUE" with the
                // refresh path, both set in setMenuItems.
                if (skipEnabled) {
                    dismissDialogs();

                    Intent intent = new Intent(UpsellActivity.this, PaymentActivity.class);
                    if (isScheduled) {
                        intent.putExtra("isScheduled", true);
                        intent.putExtra("goodSelectedDate", selectedDate);
                        intent.putExtra("goodDaySelected", selectedDay);
                    }
                    // The total is passed through unchanged; if the launching intent had no
                    // totalPrice, payment receives 0.
                    intent.putExtra("totalPrice", getIntent().getDoubleExtra("totalPrice", 0));
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so going back from
                    // payment does not return here.
                    finish();
                } else {
                    showLoadingDialog();
                    presenter.refresh();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("back", "Back", back);

        TranslationHelper.setTranslatedText("total_label", "Total:", totalLabel);
        TranslationHelper.setTranslatedText("total_inclusive_vat", "(Total is inclusive of VAT)", vat);
        placeOrder.setText(SessionCache.getInstance().translateWithDefault("skip_this", "SKIP THIS").toUpperCase());
        title.setText(SessionCache.getInstance().translateWithDefault("recommended", "RECOMMENDED").toUpperCase());
        upsellTitle.setText(SessionCache.getInstance().translateWithDefault("would_you_like_to_add_these", "Would you like to add these?").toUpperCase());
        upsellSubTitle.setText(SessionCache.getInstance().translateWithDefault("tap_on_a_mennu_item_if_you_want_to_add_it_to_your_cart", "Tap on a menu item if you want to add it to your cart").toUpperCase());
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void addMenuItem(MenuItem item) {

    }

    @Override
    public void setMenuItems(ArrayList<MenuItem> upsells) {

        // Assigns presenter.isEnabled() to skipEnabled and branches on it. For example, if it
        // returns false, the button reads ADD AND CONTINUE and the next tap refreshes instead of
        // opening payment.
        if (skipEnabled = presenter.isEnabled()) {
            placeOrder.setText(SessionCache.getInstance().translateWithDefault("skip_this", "SKIP THIS").toUpperCase());
        } else {
            placeOrder.setText(SessionCache.getInstance().translateWithDefault("add_and_continue", "ADD AND CONTINUE").toUpperCase());
        }
        dismissDialogs();
        // With no upsells the screen advances by itself. This reaches payment only if skipEnabled
        // was just set true; otherwise the tap triggers a refresh.
        if (upsells.size() > 0) {
            // The adapter receives the presenter, not the list, so the rows come from the
            // presenter's own data.
            UpsellAdapter adapter = new UpsellAdapter(presenter);
            recyclerView.setAdapter(adapter);
        } else {
            placeOrder.performClick();
        }
    }

    @Override
    public void loadUpsellItems() {
        // Only logs the add_to_cart_event analytics event, and only when a saved state bundle
        // exists; no items are fetched here.
        if (AppConstants.savedState != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.logEvent("add_to_cart_event", AppConstants.savedState);
        }
    }

    @Override
    public void updateTotal(double totalPrice) {
        total.setText(StringUtils2.formatPrice(totalPrice));
    }

    @Override
    public void skipUpsell() {
        dismissDialogs();
        // dismiss sets skipEnabled and clicks place-order, so skipping always ends in
        // PaymentActivity.
        dismiss();
    }

    @Override
    public void logEvent(String cartType, HashMap<String, String> params, String categoryKey, double price) {

        // cartType and categoryKey are ignored; every event is recorded under "Upsell" with the
        // price as its "Price" metric.
        logEventAttributesMetric("Upsell", params, "Price", price);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
