package order;

import androidx.activity.result.ActivityResultLauncher;

import com.peldalio.sdk.android.ResultType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import java.util.ArrayList;
import java.util.List;

import jn.n_2;

import ui.MvpPresenter;

public interface OrderSummaryView extends MvpPresenter<PresenterContract> {

    void showPaymentOptions();

    void showTermsDialog(boolean cancelable, CharSequence message);

    void openCartSummary(String id);

    void startPayment(String orderId);

    void startCardPayment(String orderID, double total);

    ActivityResultLauncher<n_2<String, ResultType>> getPaymentLauncher();

    void onOrderCreated(String id);

    void onPaymentComplete(String id);

    void showOrderTotal(double total);

    void showOrderTotalText(String total);

    void showPrayerTime(PrayerTime prayerTime);

    void showPaymentSummary(double amount, double amountToPay, double tip, double deliveryFee, double loyaltyDiscount, int loyaltyPoints, ArrayList promoList);

    void showOrderConfirmation();

    void showErrorMessage(String message);

    void showPaymentTypes(ArrayList<PaymentType> paymentTypes);

    void showCardList(List<String> cardList);

    void showInfoMessage(String message);

    void saveCardToken(String cardToken, String id);

    void showLoyaltyDialog();

}
