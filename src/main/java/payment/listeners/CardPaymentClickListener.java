/*
 * Handles two kinds of tap on the payment screen, chosen by the kind given at construction: kind 0
 * opens the schedule picker, and any other kind selects card payment. Selecting card stores that
 * choice in the session, moves the main-colour outline onto the card option and resets the payment
 * amount to zero through the presenter.
 */
package payment.listeners;

import android.graphics.Color;
import android.view.View;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.PaymentType;

import app.core.SessionCache;

public final class CardPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentActivity activity;

    public CardPaymentClickListener(PaymentActivity paymentActivity, int n) {
        this.kind = n;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(View view) {
        PaymentActivity paymentActivity;
        int n2 = this.kind;
        if (n2 == 0) {
            paymentActivity = this.activity;
            paymentActivity.showSchedulePicker();
            return;
        }
        paymentActivity = this.activity;
        // Outlines are cleared only for the cash options the activity reports as present, and the
        // main colour string must parse or Color.parseColor throws.
        SessionCache.getInstance().setOrderPayment(PaymentType.CARD);
        if (paymentActivity.hasCash) {
            paymentActivity.cashPaymentCard.setStrokeColor(0);
        }
        if (paymentActivity.hasCashOnDelivery) {
            paymentActivity.codPaymentCard.setStrokeColor(0);
        }
        paymentActivity.cardPaymentCard.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
        paymentActivity.presenter.setPaymentAmount(0.0);
        // An applied dorvivex keeps its outline and nothing else changes; otherwise its outline,
        // numbers and OTP flag are reset and the place-order button is shown again.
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
