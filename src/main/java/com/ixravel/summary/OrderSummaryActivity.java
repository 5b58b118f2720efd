/*
 * Shows the order summary screen before an order is confirmed and starts card payment for it. The
 * activity is the view half of a presenter pair: onCreate binds the layout fields, then creates
 * and starts an OrderSummaryPresenter, which calls back into the view methods here to fill totals,
 * tax, loyalty points, errors and the placed-order dialog. Order type, branch, table number and
 * payment method are read straight from the SessionCache singleton in setupViews. For card orders,
 * startPayment configures the payment SDK with the session's customer, currency and amount. The
 * SDK then reports the outcome through the SessionDelegate callbacks, which pass the charge id
 * back to the presenter for verification.
 */
package com.ixravel.summary;

import android.support.v4.media.TranslationHelper;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SummaryItemsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.peldalio.sdk.android.ResultType;
import com.peldalio.sdk.android.payment.PaymentResultContract;
import com.ixravel.base.BaseActivity;
import com.ixravel.country.SupportedCountry;
import com.ixravel.payment.views.OrderDialogFragment;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import company.tap.gosellapi.GoSellSDK;
import company.tap.gosellapi.internal.api.callbacks.GoSellError;
import company.tap.gosellapi.internal.api.models.Authorize;
import company.tap.gosellapi.internal.api.models.Charge;
import company.tap.gosellapi.internal.api.models.PhoneNumber;
import company.tap.gosellapi.internal.api.models.Token;
import company.tap.gosellapi.open.controllers.SDKSession;
import company.tap.gosellapi.open.controllers.ThemeObject;
import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.AppearanceMode;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.CardsList;
import company.tap.gosellapi.open.models.Reference;
import company.tap.gosellapi.open.models.TapCurrency;

import config.EnvironmentConfig;

import app.core.ContextUtils;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import fonts.FontManager;

import handlers.ClickHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import app.listeners.DispatchClickListener;

import logging.ErrorLogger;

import order.OrderSummaryPresenter;
import order.OrderSummaryView;
import order.PresenterContract;

import tasks.DelayedActions;

/**
 * Acts both as the presenter's view and as the payment SDK's session delegate, so payment results
 * arrive here and go back to the presenter. Most delegate and view callbacks have empty bodies.
 */
public class OrderSummaryActivity extends BaseActivity implements OrderSummaryView , SessionDelegate {

    /**
     * Default for the cashPresented intent extra; the int is widened to 0.0 when passed to
     * getDoubleExtra.
     */
    public final static int DEFAULT_INT = 0;
    @BindView(R.id.sub_total)
    public TextView subtotalText;
    @BindView(R.id.discount)
    public TextView discountText;
    @BindView(R.id.discount_label)
    public TextView discountLabel;
    @BindView(R.id.discount_layout)
    public LinearLayout discountLayout;
    @BindView(R.id.back)
    public MaterialButton back;
    @BindView(R.id.cart)
    public ConstraintLayout cart;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.order_details)
    public TextView detailsLabel;
    @BindView(R.id.ordered_items)
    public TextView itemsLabel;
    @BindView(R.id.items_quantity)
    public TextView itemsQuantityLabel;
    @BindView(R.id.price)
    public TextView priceLabel;
    @BindView(R.id.details_label)
    public TextView subtotalLabel;
    @BindView(R.id.delivery_label)
    public TextView deliveryLabel;
    @BindView(R.id.tax_label)
    public TextView taxLabel;
    @BindView(R.id.confirm)
    public MaterialButton confirm;
    @BindView(R.id.total)
    public TextView total;
    @BindView(R.id.menu_items)
    public RecyclerView menuItemsRecyclerView;
    @BindView(R.id.schedule_label)
    public TextView schedLabel;
    @BindView(R.id.schedule_layout)
    public CardView schedLayout;
    @BindView(R.id.schedule_text)
    public TextView scheduleText;
    @BindView(R.id.payment_details)
    public TextView paymentLabel;
    @BindView(R.id.payment_method_label)
    public TextView paymentMethodLabel;
    @BindView(R.id.payment_method)
    public TextView paymentMethodText;
    @BindView(R.id.branch_label)
    public TextView branchLabel;
    @BindView(R.id.branch)
    public TextView branch;
    @BindView(R.id.order_type_label)
    public TextView typeLabel;
    @BindView(R.id.order_type)
    public TextView type;
    @BindView(R.id.table_layout)
    public MaterialCardView tableNumberLayout;
    @BindView(R.id.table_number_label)
    public TextView tableNumberLabel;
    @BindView(R.id.table_number)
    public TextView tableNumber;
    @BindView(R.id.total_label)
    public TextView totalLabel;
    @BindView(R.id.tax_layout)
    public LinearLayout vatLayout;
    @BindView(R.id.tax)
    public TextView tax;
    @BindView(R.id.delivery_layout)
    public LinearLayout deliveryLayout;
    @BindView(R.id.delivery)
    public TextView deliveryText;
    //Loyalty
    @BindView(R.id.redeemed_points_layout)
    public LinearLayout redeemedPointsLayout;
    /**
     * Filled by showOrderTotals with the redeemed point count followed by a fixed English suffix,
     * not a translated string.
     */
    @BindView(R.id.redeemed_points_label)
    public TextView redeemedPointsLabel;
    @BindView(R.id.redeemed_points)
    public TextView redeemedPoints;
    /**
     * showOrderTotals can hide this card when the total is zero, but it never makes it visible
     * again.
     */
    @BindView(R.id.earn_points_layout)
    public MaterialCardView vEarnPointsCard;
    @BindView(R.id.earn_points)
    public TextView tvPoints;
    /**
     * Read from the launching intent in setupViews and handed on to the presenter there; it stays
     * 0.0 when the extra is absent.
     */
    public double cashPresented;
    public boolean scheduled;
    /**
     * Set only when the intent marks the order as scheduled, so it stays null for immediate
     * orders.
     */
    public String scheduledDate;
    /**
     * Gets a copy of the session cart's items appended on each setupViews call, so a repeated call
     * would duplicate entries.
     */
    public ArrayList<MenuItem> menuItems = new ArrayList<>();
    public PresenterContract presenter;
    /**
     * Created on the first startPayment call and reused by later calls, so the SDK session
     * outlives a single payment attempt.
     */
    public SDKSession sdkSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound before the presenter is built and started, so any view callback the
        // presenter makes finds its fields ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        ButterKnife.bind(this);
        presenter = new OrderSummaryPresenter(this);
        presenter.start();
        presenter.updatePaymentTypes();
    }

    @Override
    public void onPaymentTypesLoaded(ArrayList<PaymentType> paymentTypes) {

    }

    @Override
    public void onEventEmpty() {

    }

    @Override
    public void onEventString(String param1) {

    }

    @Override
    public void onEventToken(String param1) {

    }

    @Override
    public void onEventPair(String param1, String param2) {

    }

    @Override
    public void onEventMessage(String param1) {

    }

    @Override
    public void onEventAmount(double param1) {

    }

    @Override
    public void onPrayerTimeUpdate(PrayerTime param1) {

    }

    @Override
    public void sdkError(GoSellError param1) {

    }

    @Override
    public void cardSaved(Charge param1) {

    }

    @Override
    public void cardSavingFailed(Charge param1) {

    }

    @Override
    public void cardTokenizedSuccessfully(Token param1) {

    }

    @Override
    public void cardTokenizedSuccessfully(Token param1, boolean param2) {

    }

    @Override
    public void paymentSucceed(Charge param1) {
        // Reports a successful charge to the presenter by its id, so the presenter can verify the
        // payment before treating the order as paid.
        presenter.verifyCardPayment(true, param1.getId());
    }

    @Override
    public void paymentFailed(Charge param1) {
        // A failed charge with an id still goes to the presenter for verification. With no charge
        // object there is no id to check, so the generic card-failure dialog is shown instead.
        if (param1 != null)
            presenter.verifyCardPayment(false, param1.getId());
        else
            showCardFailedError();
    }

    @Override
    public void authorizationSucceed(Authorize param1) {

    }

    @Override
    public void authorizationFailed(Authorize param1) {

    }

    @Override
    public void sessionHasStarted() {

    }

    @Override
    public void sessionCancelled() {

    }

    @Override
    public void sessionFailedToStart() {

    }

    @Override
    public void invalidTransactionMode() {

    }

    @Override
    public void invalidCustomerID() {

    }

    @Override
    public void backendUnknownError(String param1) {

    }

    @Override
    public void invalidCardDetails() {

    }

    @Override
    public void sessionIsStarting() {

    }

    @Override
    public void setupViews() {
        // Both extras fall back to defaults when missing: not scheduled, and zero cash presented.
        scheduled = getIntent().getBooleanExtra("isScheduled", false);
        cashPresented = getIntent().getDoubleExtra("cashPresented", DEFAULT_INT);
        // The schedule card is shown only for scheduled orders. The stored date string is
        // formatted for display and would be null if the extra were missing.
        if (scheduled) {
            scheduledDate = getIntent().getStringExtra("scheduledDate");
            schedLayout.setVisibility(View.VISIBLE);
            scheduleText.setText(ErrorLogger.formatDate(scheduledDate));
        } else {
            schedLayout.setVisibility(View.GONE);
        }
        presenter.setCashPresented(cashPresented);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> onBackPressed());
        cart.setVisibility(View.GONE);
        // A vertical, non-reversed list for the ordered items. The adapter takes the presenter,
        // not a list, as its data source.
        menuItemsRecyclerView.setLayoutManager(new LinearLayoutManager(OrderSummaryActivity.this, RecyclerView.VERTICAL, false));
        SummaryItemsAdapter adapter = new SummaryItemsAdapter(presenter);
        menuItemsRecyclerView.setAdapter(adapter);
        menuItems.addAll(SessionCache.getInstance().getCartMenuItems());
        // The confirm tap goes through a DispatchClickListener built with this activity and a
        // fixed action code, rather than a click handler declared in this class.
        confirm.setOnClickListener(new DispatchClickListener(this, 17));
        setupPaymentMethod();
        // Order types other than these three match no case and leave the type label at its layout
        // text.
        switch (SessionCache.getInstance().getOrderType()) {
            case PICKUP:
                type.setText(SessionCache.getInstance().translate("pickup"));
                break;
            case DINE_IN:
                type.setText(SessionCache.getInstance().translate("dine_in"));
                break;
            case DELIVERY:
                type.setText(SessionCache.getInstance().translate("delivery"));
                break;
        }
        // Any exception while walking from the order store to its name is caught and only printed.
        // The branch label then keeps its layout text and the screen still loads.
        try {
            branch.setText(SessionCache.getInstance().getOrderStore().getAttributes().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The table number row is shown only when the session holds a non-empty table number.
        // Otherwise its visibility is left as the layout defines it.
        if (!SessionCache.getInstance().getDineInTableNumber().isEmpty()) {
            tableNumberLayout.setVisibility(View.VISIBLE);
            tableNumber.setText(SessionCache.getInstance().getDineInTableNumber());
        }

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void onAction() {

    }

    /**
     * Matches the session's payment value against each known type without regard to case. A value
     * that matches none leaves the payment method text unchanged. Only the card option has an
     * English fallback when its translation key is missing.
     */
    public void setupPaymentMethod() {
        String paymentType = SessionCache.getInstance().getOrderPayment().getValue();
        if (paymentType.equalsIgnoreCase(PaymentType.CASH.getValue())) {
            paymentMethodText.setText(SessionCache.getInstance().translate("cash"));
        } else if (paymentType.equalsIgnoreCase(PaymentType.CARD.getValue())) {
            paymentMethodText.setText(SessionCache.getInstance().translateWithDefault("online_card_payment", "Online Card Payment"));
        } else if (paymentType.equalsIgnoreCase(PaymentType.CARD_ON_DELIVERY.getValue())) {
            paymentMethodText.setText(SessionCache.getInstance().translate("card_on_delivery"));
        } else if (paymentType.equalsIgnoreCase(PaymentType.APPLE_PAY.getValue())) {
            paymentMethodText.setText(SessionCache.getInstance().translate("apple_pay"));
        }
    }

    @Override
    public void setupTranslations() {
        // Each call sets a view's text from a translation key. Calls given a second string use it
        // as the fallback text when no translation exists.
        TranslationHelper.setTranslatedText("order_summary", "ORDER SUMMARY", title);
        TranslationHelper.setTranslatedText("back", "Back", back);
        TranslationHelper.setTranslatedText("order_details_caps", detailsLabel);
        TranslationHelper.setTranslatedText("ordered_items_caps", "ORDERED ITEMS", itemsLabel);
        TranslationHelper.setTranslatedText("items_quantity_caps", "ITEMS & QUANTITY", itemsQuantityLabel);
        TranslationHelper.setTranslatedText("price_caps", "PRICE", priceLabel);
        TranslationHelper.setTranslatedText("subtotal", subtotalLabel);
        TranslationHelper.setTranslatedText("subtotal", subtotalLabel);
        TranslationHelper.setTranslatedText("promo_discount", discountLabel);
        TranslationHelper.setTranslatedText("delivery", deliveryLabel);
        TranslationHelper.setTranslatedText("tax", taxLabel);
        TranslationHelper.setTranslatedText("confirm_caps", "CONFIRM", confirm);
        TranslationHelper.setTranslatedText("total_label", totalLabel);
        // The schedule heading is translated with an English fallback and then upper-cased, so any
        // translation is also shown in capitals.
        schedLabel.setText(SessionCache.getInstance()
                .translateWithDefault("schedule", "SCHEDULE")
                .toUpperCase());
        TranslationHelper.setTranslatedText("payment_details_caps", "PAYMENT DETAILS", paymentLabel);
        TranslationHelper.setTranslatedText("payment_method_caps", paymentMethodLabel);
        TranslationHelper.setTranslatedText("branch_caps", "BRANCH", branchLabel);
        TranslationHelper.setTranslatedText("order_type_caps", "ORDER TYPE", typeLabel);
        TranslationHelper.setTranslatedText("table_number_caps", "TABLE NUMBER", tableNumberLabel);
    }

    @Override
    public void setPresenter(Object presenter) {
        // The presenter arrives as Object and is cast. An argument that does not implement
        // PresenterContract throws ClassCastException here.
        this.presenter = (PresenterContract) presenter;
    }


    @Override
    public void logEvent(String eventName, HashMap<String, String> attributes, String price, double value) {
        // Records the metric under the fixed name "ItemPurchased", attaching the given attributes
        // and the numeric value under the key "Price".
        logEventAttributesMetric("ItemPurchased", attributes,
                "Price", value);
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        // Open dialogs are dismissed first so the alert, which has an empty title, is not stacked
        // on top of a loading dialog.
        dismissDialogs();
        showAlertDialog("", errorMessage);
    }

    @Override
    public void showEarnPoints(String menuId) {

        int loyaltyPoints;
        // The number of points is looked up per menu id in the session cache, then put into the
        // translated sentence. For example, 25 points gives "You will earn 25 once your order is
        // completed." with the English fallback, because String.replace swaps every "(x)" marker.
        loyaltyPoints = SessionCache.getInstance().getLoyaltyPointsEarnable(menuId);
        String earnPointsText = SessionCache.getInstance()
                .translateWithDefault(
                        "earn_points_for_complete_order",
                        "You will earn (x) once your order is completed."
                );
        tvPoints.setText(
                earnPointsText.replace(
                        "(x)", String.valueOf(loyaltyPoints)
                )
        );
    }

    @Override
    public void showCardFailedError() {
        // Reuses showErrorDialog, so the card failure message also dismisses any open dialog
        // first.
        showErrorDialog(SessionCache.getInstance().translate("card_failed"));
    }

    @Override
    public void userEnabledSaveCardOption(boolean b) {

    }

    @Override
    public void savedCardsList(CardsList param1) {

    }

    @Override
    public void startPayment(String referenceId, double cartTotal) {
        SupportedCountry sc = SessionCache.getInstance().getCountry();
        // The SDK key comes from the session's country and falls back to an empty string when no
        // country is set. Both the SDK locale and the theme language are chosen by the same
        // English-or-Arabic check.
        GoSellSDK.init(this, sc != null ? sc.tapLive : "", getPackageName());
        GoSellSDK.setLocale(LanguageManager.getInstance().isEnglish() ? "en" : "ar");
        // ThemeObject is a shared instance, so these appearance settings apply to the SDK screens
        // opened by sdkSession.start below.
        ThemeObject.getInstance()
                .setAppearanceMode(AppearanceMode.FULLSCREEN_MODE)
                .setSdkLanguage(LanguageManager.getInstance().isEnglish() ? "en" : "ar")
                .setHeaderFont(FontManager.getHeaderFont())
                .setHeaderTextColor(ContextCompat.getColor(this, R.color.white))
                .setHeaderTextSize(18)
                .setHeaderBackgroundColor(ContextUtils.getPrimaryColor(this))
                .setCardInputTextColor(ContextCompat.getColor(this, R.color.black))
                .setCardInputInvalidTextColor(ContextCompat.getColor(this, R.color.red))
                .setCardInputPlaceholderTextColor(ContextCompat.getColor(this, R.color.gray))
                .setSaveCardSwitchOffThumbTint(ContextCompat.getColor(this, R.color.french_gray_new))
                .setSaveCardSwitchOnThumbTint(ContextCompat.getColor(this, R.color.vibrant_green))
                .setSaveCardSwitchOffTrackTint(ContextCompat.getColor(this, R.color.french_gray))
                .setSaveCardSwitchOnTrackTint(ContextCompat.getColor(this, R.color.vibrant_green_pressed))
                .setScanIconDrawable(ContextCompat.getDrawable(this, R.drawable.btn_card_scanner_normal))
                .setPayButtonResourceId(R.drawable.btn_pay_selector)
                .setPayButtonFont(FontManager.getButtonFont())
                .setPayButtonDisabledTitleColor(ContextCompat.getColor(this, R.color.white))
                .setPayButtonEnabledTitleColor(ContextCompat.getColor(this, R.color.white))
                .setPayButtonTextSize(14)
                .setPayButtonLoaderVisible(true)
                .setPayButtonSecurityIconVisible(true)
                .setDialogTextColor(ContextCompat.getColor(this, R.color.black1))
                .setDialogTextSize(14);

        if (sdkSession == null) {
            sdkSession = new SDKSession();
        }
        // The concept's dialing code loses its plus sign and is then used to split the customer's
        // mobile number. For example, code "+1" and mobile "+15550100" give country code "1" and
        // local number "5550100", because replaceFirst removes the first match of the code.
        String code = SessionCache.getInstance().getConcept().getDialingCode().replace("+", "");
        // This activity is registered as the session delegate, so paymentSucceed and paymentFailed
        // receive the outcome of this payment.
        sdkSession.addSessionDelegate(this);
        sdkSession.instantiatePaymentDataSource();
        sdkSession.setTransactionCurrency(new TapCurrency(
                SessionCache.getInstance().getConcept().getCurrencySymbol()));
        Customer customer = SessionStore.getInstance().getCustomer();
        PhoneNumber number = new PhoneNumber(code, customer.getAttributes().getMobile().replace("+", "").replaceFirst(code, ""));
        // Builds the SDK's own Customer type from the stored app customer, carrying email, names
        // and phone, with the app customer id as metadata.
        company.tap.gosellapi.open.models.Customer customerA = new company.tap.gosellapi.open.models.Customer.CustomerBuilder(null).
                email(customer.getAttributes().getEmail()).firstName(customer.getAttributes().getFirstName()).lastName(customer.getAttributes().getLastName()).metadata(customer.getId()).phone(number).build();
        sdkSession.setCustomer(customerA);
        // The cart total passed in by the presenter becomes the charge amount, in the concept's
        // currency set just above.
        sdkSession.setAmount(new BigDecimal(cartTotal));

        // The reference carries the order reference id in several fields, plus one field that
        // prefixes it with the current time in milliseconds.
        Reference reference = new Reference(getPackageName(), "tap", "card", referenceId, System.currentTimeMillis() + " _ " + referenceId, referenceId);
        sdkSession.setPaymentReference(reference);
        // Card saving is turned off, 3-D Secure is required, and the transaction is a direct
        // purchase rather than an authorization.
        sdkSession.isUserAllowedToSaveCard(false);
        sdkSession.isRequires3DSecure(true);
        sdkSession.setTransactionMode(TransactionMode.PURCHASE);
        // The SDK sends payment feedback to the webhook path under the environment's base URL.
        // sdkSession.start must run last, after every session field is set.
        sdkSession.setPostURL(EnvironmentConfig.getBaseUrl() + "webhook/tap/feedback");
        sdkSession.start(this);
    }

    @Override
    public void showTax(boolean isHidden, CharSequence tax) {
        // The tax row's visibility follows the isHidden flag. The label joins the concept's VAT
        // rate with the translated word, for example "15% VAT" for a rate of 15.
        vatLayout.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        this.tax.setText(tax);
        taxLabel.setText(SessionCache.getInstance().getConcept().getVatRate() + "% " + SessionCache.getInstance().translateWithDefault("vat", "VAT"));
    }

    @Override
    public ActivityResultLauncher<Pair<String, ResultType>> createPaymentLauncher() {
        // Called by the presenter to register the payment result contract. AndroidX allows
        // registerForActivityResult only before the activity is started, so this must happen early
        // in the activity's lifecycle.
        return registerForActivityResult(new PaymentResultContract(), ClickHandler.PAYMENT_RESULT_CALLBACK);
    }


    @Override
    public void showOrderTotals(double subTotalPrice, double discount, double totalCartPrice, double shipping
            , double redeemableAmount, int redeemablePoints, ArrayList redeemedItems) {
        // Each optional row (delivery, discount and redeemed points) is shown only when its amount
        // is not exactly zero. Discount and redeemed amounts get a leading minus sign; for
        // example, a discount of 5 shows as "-" followed by the formatted 5.
        subtotalText.setText(StringUtils2.formatPrice(subTotalPrice));
        if (shipping != 0) {
            deliveryLayout.setVisibility(View.VISIBLE);
            deliveryText.setText(StringUtils2.formatPrice(shipping));
        } else {
            deliveryLayout.setVisibility(View.GONE);
        }
        if (discount != 0) {
            discountLayout.setVisibility(View.VISIBLE);
            discountText.setText("-" + StringUtils2.formatPrice(discount));
        } else {
            discountLayout.setVisibility(View.GONE);
        }
        if (redeemableAmount != 0) {
            redeemedPointsLayout.setVisibility(View.VISIBLE);
            redeemedPointsLabel.setText(redeemablePoints + " pts redeemed");
            redeemedPoints.setText("-" + StringUtils2.formatPrice(redeemableAmount));
        } else {
            redeemedPointsLayout.setVisibility(View.GONE);
        }

        // A zero total hides the earn-points card, so no points promise is shown for a free order.
        if (totalCartPrice == 0) {
            vEarnPointsCard.setVisibility(View.GONE);
        }
        total.setText(StringUtils2.formatPrice(totalCartPrice));
    }

    @Override
    public void showToast(String message) {
        // Any open dialog is dismissed before the toast so the message is not hidden behind it.
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorList(List<String> errors) {
        dismissDialogs();
        // Joins the errors as bullet lines with a blank line between them, for example ["A", "B"]
        // gives "- A", a blank line, then "- B". An empty list shows an alert with an empty
        // message.
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("");
        for (int i = 0; i < errors.size(); i++) {
            messageBuilder.append("- ");
            messageBuilder.append(errors.get(i));
            if (i + 1 != errors.size())
                messageBuilder.append("\n\n");
        }
        showAlertDialog("", messageBuilder.toString());
    }

    @Override
    public void showOrderPlacedDialog(String orderId) {
        // Shows the order-placed dialog, then after 2300 ms runs the after-order action through a
        // Handler bound to the calling thread's looper. Any exception from scheduling the action
        // is only printed.
        dismissDialogs();
        OrderDialogFragment orderDialogFragment = new OrderDialogFragment(false);
        orderDialogFragment.show(getSupportFragmentManager(), "OrderDialogFragment");
        try {
            new Handler().postDelayed(
                    DelayedActions.afterOrderPlaced,
                    2300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
