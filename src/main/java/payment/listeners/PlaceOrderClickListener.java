/*
 * Handles three taps, picked by the kind passed in: kind 0 places the order, kind 1 removes an
 * applied dorvivex and re-taps its container, and any other kind selects card payment at delivery
 * or pickup. Placing an order needs either loyalty applied or a chosen payment type. It then
 * submits the order now or for the scheduled time through the presenter, reports the submission
 * and starts a config fetch. Shared state passes through SessionCache and fields on the activity.
 */
package payment.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import config.ConfigProvider;
import app.core.SessionCache;
import navigation.MenuNavigator;
import orders.OrderRequestRunnable;

public final class PlaceOrderClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentActivity activity;

    public PlaceOrderClickListener(PaymentActivity paymentActivity, int n) {
        this.kind = n;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(View view) {
        PaymentActivity paymentActivity;
        int n2 = this.kind;
        if (n2 == 0) {
            paymentActivity = this.activity;
            // With no loyalty and the payment type still NONE, nothing is sent and the user is
            // asked to pick a method.
            if (!paymentActivity.presenter.isLoyaltyApplied() && SessionCache.getInstance().getOrderPayment() == PaymentType.NONE) {
                Toast.makeText(paymentActivity, SessionCache.getInstance().translate("select_payment_method"), Toast.LENGTH_SHORT).show();
            } else {
                if (!paymentActivity.isScheduled) {
                    paymentActivity.showLoadingDialog();
                    // Immediate orders are stamped with the current time in UTC, as year-month-day
                    // with 24-hour hours:minutes, after prepareOrder has run.
                    DateFormat object = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                    object.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    paymentActivity.presenter.prepareOrder();
                    paymentActivity.presenter.submitOrder(false, object.format(new Date()));
                } else {
                    try {
                        paymentActivity.showLoadingDialog();
                        // object2 holds the current time and object holds the chosen time, parsed
                        // in the device's default time zone from a yyyy-MM-dd day and a 12-hour
                        // time with an AM/PM marker.
                        Calendar object2 = Calendar.getInstance();
                        Calendar object = Calendar.getInstance();
                        // Scheduled time is built from the chosen day and time texts
                        object.setTime(new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH)
                                .parse(paymentActivity.scheduledDay + " " + paymentActivity.scheduledDateText));
                        paymentActivity.presenter.prepareOrder();
                        paymentActivity.presenter.scheduleOrder(object2, object, false);
                    }
                    catch (ParseException parseException) {
                        parseException.printStackTrace();
                        // On a parse failure, the minimum-lead message shows the concept's default
                        // schedule time (1 when that is 0) and the loading dialog is closed.
                        int n4 = SessionCache.getInstance().getConcept().getDefaultScheduleDeliveryTime();
                        if (n4 == 0) {
                            n4 = 1;
                        }
                        paymentActivity.showError(SessionCache.getInstance()
                                .translateWithDefault("minimum_scheduled_order",
                                "Unable to process order, scheduled order is allowed minimum of (x) min from current time.")
                                .replace("(x)", "" + n4));
                        paymentActivity.dismissDialogs();
                    }
                }
                // Runs after either branch above, including after a parse failure; any exception
                // here is printed and otherwise ignored.
                try {
                    MenuNavigator.INSTANCE.submit(paymentActivity, paymentActivity.presenter.getTotal(), paymentActivity.lastTotal);
                    String orderPayment = SessionCache.getInstance().getOrderPayment().getValue();
                    ConfigProvider configProvider = ConfigProvider.getInstance();
                    // The payment type value is read now and handed to the request task, which
                    // runs when the config fetch completes.
                    configProvider.fetch().addOnCompleteListener(new OrderRequestRunnable(configProvider, paymentActivity, orderPayment, 2));
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            return;
        }
        if (n2 == 1) {
            paymentActivity = this.activity;
            paymentActivity.presenter.clearDorvivex();
            paymentActivity.cardDorvivexContainer.performClick();
            return;
        }
        paymentActivity = this.activity;
        // Card payment at the door is stored as CARD_ON_DELIVERY for delivery orders and
        // CARD_ON_PICKUP for every other order type.
        if (SessionCache.getInstance().getOrderType() == OrderType.DELIVERY) {
            SessionCache.getInstance().setOrderPayment(PaymentType.CARD_ON_DELIVERY);
        } else {
            SessionCache.getInstance().setOrderPayment(PaymentType.CARD_ON_PICKUP);
        }
        paymentActivity.codPaymentCard.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
        // Other outlines are reset only for the options present on this screen.
        if (paymentActivity.hasCash) {
            paymentActivity.cashPaymentCard.setStrokeColor(0);
        }
        if (paymentActivity.hasCard) {
            paymentActivity.cardPaymentCard.setStrokeColor(0);
        }
        paymentActivity.presenter.setPaymentAmount(0.0);
        // As with card selection, an applied dorvivex keeps its outline; otherwise its UI and OTP
        // flag are reset and place-order is shown.
        if (paymentActivity.presenter.isDorvivexApplied()) {
            paymentActivity.dorvivexPayment.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
            return;
        }
        paymentActivity.dorvivexPayment.setStrokeColor(0);
        paymentActivity.dorvivexNumbers.setVisibility(View.GONE);
        paymentActivity.otpRequested = false;
        paymentActivity.requestOTP.setVisibility(View.GONE);
        paymentActivity.placeOrder.setVisibility(View.VISIBLE);
    }
}
