package order;

import androidx.activity.result.ActivityResultLauncher;

import com.peldalio.sdk.android.ResultType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** The order summary screen as the presenter sees it, recording what it is told to show (PaymentActivity is not in the build yet). */
final class RecordingSummaryView implements OrderSummaryView {
    final List<String> shown = new ArrayList<>();
    double[] totals;
    String placedOrderId;
    String savedOrderId;
    PrayerTime prayerTime;
    ArrayList<PaymentType> paymentTypes;
    boolean cardFailed;

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void onInputChanged(boolean isValid, CharSequence inputText) {
    }

    @Override
    public void hideSchedulePanel() {
    }

    @Override
    public void showError(String error) {
        shown.add("error: " + error);
    }

    @Override
    public void showScheduledOrder() {
        shown.add("scheduled");
    }

    @Override
    public void onOrderPlaced(String orderId) {
        placedOrderId = orderId;
    }

    @Override
    public ActivityResultLauncher<Pair<String, ResultType>> getPaymentLauncher() {
        return null;
    }

    @Override
    public void saveOrderId(String orderId) {
        savedOrderId = orderId;
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void startTapPayment(String id, double amount) {
        shown.add("tap " + id + " " + amount);
    }

    @Override
    public void showAlertMessage(String message) {
        shown.add("alert: " + message);
    }

    @Override
    public void onSessionEvent(String event) {
    }

    @Override
    public void updateTotals(double subtotal, double discount, double total, double redeemedPrice, double redeemedValue, int redeemedPoints, ArrayList serviceCharges) {
        totals = new double[]{subtotal, discount, total, redeemedPrice};
    }

    @Override
    public void onPrayerTime(PrayerTime prayerTime) {
        this.prayerTime = prayerTime;
    }

    @Override
    public void logPurchase(double total) {
    }

    @Override
    public void logPromotionSelected(String promotionId, String promotionName) {
    }

    @Override
    public void logPurchaseAmount(String message) {
    }

    @Override
    public void showPaymentProgress(String orderId) {
        shown.add("card form " + orderId);
    }

    @Override
    public void showSavedCards(String email) {
        shown.add("saved cards");
    }

    @Override
    public void setupPaymentTypes(ArrayList<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    @Override
    public void showErrorList(List<String> errors) {
        shown.add("errors: " + errors);
    }

    @Override
    public void handleCardFailure() {
        cardFailed = true;
    }
}
