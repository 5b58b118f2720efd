package com.ixravel.payment.views;

public final class PaymentCallback implements PaymentProgressDialog.Callback {
    public final PaymentActivity activity;
    public final String text;

    public PaymentCallback(PaymentActivity activity, String text) {
        this.activity = activity;
        this.text = text;

    }
}
