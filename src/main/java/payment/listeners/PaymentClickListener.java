/*
 * Handles two taps on the payment screen, chosen by the kind passed in: kind 0 opens the schedule
 * picker, and any other kind selects cash payment. Both only delegate to the activity, which does
 * the actual work.
 */
package payment.listeners;

import android.view.View;

import com.ixravel.payment.views.PaymentActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentActivity activity;

    public PaymentClickListener(PaymentActivity paymentActivity, int n) {
        this.kind = n;
        this.activity = paymentActivity;
    }

    @Override
    public final void onClick(View object) {
        int n = this.kind;
        PaymentActivity paymentActivity;
        if (n == 0) {
            paymentActivity = this.activity;
            paymentActivity.showSchedulePicker();
            return;
        }
        paymentActivity = this.activity;
        paymentActivity.selectCashPayment();
    }
}
