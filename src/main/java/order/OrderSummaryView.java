/*
 * Defines the callbacks the order summary flow uses to push totals, errors, payment steps and
 * order results to the screen. Every method has a default body, so an implementer overrides only
 * what it needs. Many defaults are empty or return null. The others forward to another method
 * here, so overriding the target also changes every alias that forwards to it. The payment
 * callbacks in this package drive the flow through these aliases: showErrorMessage,
 * onOrderCreated, showOrderTotal, startCardPayment, startPayment, openCartSummary,
 * onPaymentComplete and getPaymentLauncher.
 */
package order;

import androidx.activity.result.ActivityResultLauncher;

import com.peldalio.sdk.android.ResultType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import ui.MvpPresenter;

public interface OrderSummaryView extends MvpPresenter<Object> {

    default void onInputChanged(boolean isValid, CharSequence inputText) {
    }

    default void hideSchedulePanel() {
    }

    default void showError(String error) {
    }

    default void showScheduledOrder() {
    }

    default void onOrderPlaced(String orderId) {
    }

    /**
     * Returns null unless overridden. PeldaLioIntentCallback passes this value straight to
     * PeldaLio.startPaymentFlow, so a screen that uses the peldalio or money-hash gateways must
     * supply a registered launcher here.
     */
    default ActivityResultLauncher<Pair<String, ResultType>> getPaymentLauncher() {
        return null;
    }

    /**
     * Delegates to getPaymentLauncher, so both return the same launcher unless this one is
     * overridden separately.
     */
    default ActivityResultLauncher<Pair<String, ResultType>> getPaymentResultLauncher() {
        return getPaymentLauncher();
    }

    default void saveOrderId(String orderId) {
    }

    default void showLoadingDialog() {
    }

    default void startTapPayment(String id, double amount) {
    }

    default void showAlertMessage(String message) {
    }

    default void onSessionEvent(String event) {
    }

    default void updateTotals(double subtotal, double discount, double total, double redeemedPrice, double redeemedValue, int redeemedPoints, ArrayList serviceCharges) {
    }

    default void onPrayerTime(PrayerTime prayerTime) {
    }

    default void logPurchase(double total) {
    }

    default void logPromotionSelected(String promotionId, String promotionName) {
    }

    default void logPurchaseAmount(String message) {
    }

    default void showPaymentProgress(String orderId) {
    }

    default void showSavedCards(String email) {
    }

    default void setupPaymentTypes(ArrayList<PaymentType> paymentTypes) {
    }

    default void showErrorList(List<String> errors) {
    }

    default void handleCardFailure() {
    }

    /**
     * Forwards to showTax, which is empty by default, so overriding showTax alone handles both
     * names.
     */
    default void showVat(boolean inclusive, CharSequence vat) {
        showTax(inclusive, vat);
    }

    default void showLoading() {
        showLoadingDialog();
    }

    /**
     * Arguments are passed by position, not by meaning: deliveryCharge arrives in redeemedPrice,
     * pointsValue in redeemedValue, points in redeemedPoints and charges in serviceCharges.
     */
    default void showOrderSummary(double subtotal, double discount, double total, double deliveryCharge, double pointsValue, int points, ArrayList charges) {
        updateTotals(subtotal, discount, total, deliveryCharge, pointsValue, points, charges);
    }

    default void showOrderConfirmation(String orderId) {
        onOrderPlaced(orderId);
    }

    /**
     * Ends in onOrderPlaced, the same as showOrderConfirmation. PaymentRefreshCallback calls it
     * after both a successful and a failed refresh.
     */
    default void onPaymentComplete(String orderId) {
        onOrderPlaced(orderId);
    }

    /**
     * PaymentResultCallback calls this after it reads the new order id from the response, so by
     * default the id is handed to saveOrderId.
     */
    default void onOrderCreated(String orderId) {
        saveOrderId(orderId);
    }

    default void showPrayerTime(PrayerTime prayerTime) {
        onPrayerTime(prayerTime);
    }

    default void showAppliedPromotion(String id, String name) {
        logPromotionSelected(id, name);
    }

    default void showPaymentTypes(ArrayList<PaymentType> paymentTypes) {
        setupPaymentTypes(paymentTypes);
    }

    default void showValidationErrors(List<String> errors) {
        showErrorList(errors);
    }

    default void onScheduledTimeValid() {
        showScheduledOrder();
    }

    default void showScheduleError(String message) {
        showError(message);
    }

    default void onPaymentVerificationFailed() {
        handleCardFailure();
    }

    /**
     * Same target as showScheduleError. PaymentResultCallback reports every payment error through
     * this method, whether it carries a server detail or the translated fallback.
     */
    default void showErrorMessage(String message) {
        showError(message);
    }

    /**
     * Despite the name, the default routes the total to the logPurchase hook rather than to any
     * display.
     */
    default void showOrderTotal(double total) {
        logPurchase(total);
    }

    /**
     * Receives String.valueOf of the presenter's double total, so a total of 12.5 arrives as
     * "12.5" and 20 arrives as "20.0".
     */
    default void showOrderTotalText(String total) {
        logPurchaseAmount(total);
    }

    /**
     * Used for the "tap" gateway and forwards the order id and total to startTapPayment.
     */
    default void startCardPayment(String orderId, double total) {
        startTapPayment(orderId, total);
    }

    /**
     * The one-argument overload forwards to showPaymentProgress. The two-argument
     * startPayment(String, double) further down is a separate, empty method chosen by argument
     * types.
     */
    default void startPayment(String orderId) {
        showPaymentProgress(orderId);
    }

    /**
     * Forwards the order id into showSavedCards, whose parameter is named email. It is reached
     * when the customer already has cached cards.
     */
    default void openCartSummary(String orderId) {
        showSavedCards(orderId);
    }

    default void showTax(boolean isVatEnabled, CharSequence vatRate) {
    }

    default void setCartExpiry() {
    }

    default void showErrorDialog(String message) {
    }

    default void showToast(String message) {
    }

    default void showEarnPoints(String countAfterOrder) {
    }

    default void showOrderPlacedDialog(String message) {
    }

    default void showOrderTotals(double subtotal, double discount, double delivery, double tax, double total, int itemsNo, ArrayList items) {
    }

    default void startPayment(String token, double total) {
    }

    default void showCardFailedError() {
    }

    default void onPaymentTypesLoaded(ArrayList<PaymentType> paymentTypes) {
    }

    /**
     * Returns null and is independent of getPaymentLauncher, which is the launcher the PeldaLio
     * flow reads.
     */
    default ActivityResultLauncher<Pair<String, ResultType>> createPaymentLauncher() {
        return null;
    }

    default void onEventToken(String token) {
    }

    default void onEventEmpty() {
    }

    default void onEventString(String redirectUri) {
    }

    default void onEventPair(String key, String value) {
    }

    default void onEventAmount(double amount) {
    }

    default void onEventMessage(String message) {
    }

    default void onAction() {
    }

    default void onPrayerTimeUpdate(PrayerTime prayerTime) {
    }

    default void showMessage(String message) {
    }

    default void showNotice(String message) {
    }

    default void refreshView() {
    }

    default void resetView() {
    }

    default void showTotals(double amount, double subtotal, double vat, double serviceFee, double deliveryFee, int scheduledTime, ArrayList cartItems) {
    }

    default void showCreditMethod(String method, double creditAmount) {
    }

    default void showCreditAmount(double creditAmount) {
    }

    default void showCreditResult(boolean creditSuccess, CharSequence message) {
    }

    default void showDeliveryAddress(String deliveryAddress) {
    }

    default void updateView() {
    }

    default void showContactNumbers(String mobileNumber, String callbackNumber) {
    }

    default void showDeliveryId(String deliveryId) {
    }

    default void showAlert(String message) {
    }

    default void showStatus(String message) {
    }

    default void showEmails(List<String> emails) {
    }
}
