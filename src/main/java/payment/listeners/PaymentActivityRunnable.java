/*
 * Finishes the payment flow on the UI thread: kind 0 posts a kind 1 copy through runOnUiThread, so
 * it can be started from a background thread, and kind 1 calls finishPaymentFlow directly.
 */
package payment.listeners;

import com.ixravel.payment.views.PaymentActivity;

public final class PaymentActivityRunnable implements Runnable {
    public final int kind;
    public final PaymentActivity activity;

    public PaymentActivityRunnable(PaymentActivity paymentActivity, int n) {
        this.kind = n;
        this.activity = paymentActivity;
    }

    @Override
    public final void run() {
        PaymentActivity paymentActivity;
        int n2 = this.kind;
        if (n2 == 0) {
            paymentActivity = this.activity;
            paymentActivity.runOnUiThread(new PaymentActivityRunnable(paymentActivity, 1));
            return;
        }
        PaymentActivity.finishPaymentFlow(this.activity);
    }
}
