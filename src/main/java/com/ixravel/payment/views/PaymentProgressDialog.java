package com.ixravel.payment.views;

import android.app.Dialog;

import com.bakkar.android.R;

import org.json.JSONObject;

/**
 * Shown while a card payment of the order is being processed; an approved payment goes on to the order's checkout.
 */
public final class PaymentProgressDialog extends Dialog {

    public final PaymentActivity activity;
    public Callback callback;

    public PaymentProgressDialog(PaymentActivity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.loading);
        setCancelable(false);
    }

    public final void onApproved(JSONObject result) {
        dismiss();
        activity.presenter.checkout();
    }

    public interface Callback {
    }
}
