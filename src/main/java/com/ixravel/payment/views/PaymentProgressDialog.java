/*
 * Hosts the checkout SDK payment form, set to its live environment, in a dialog that cannot be
 * cancelled. An approved result closes the dialog and starts checkout through the owning
 * activity's presenter.
 */
package com.ixravel.payment.views;

import android.app.Dialog;

import com.checkout.android_sdk.PaymentForm;
import com.checkout.android_sdk.Utils.Environment;

import org.json.JSONObject;

public final class PaymentProgressDialog extends Dialog {

    public final PaymentActivity activity;
    public final PaymentForm form;
    public Callback callback;

    public PaymentProgressDialog(PaymentActivity activity) {
        super(activity);
        this.activity = activity;
        form = new PaymentForm(activity).setEnvironment(Environment.LIVE);
        setContentView(form);
        setCancelable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The callback field is read only here, so it must be assigned before show(). An
        // assignment made later takes effect only at the next start.
        form.setFormListener(callback);
    }

    public final void onApproved(JSONObject result) {
        dismiss();
        activity.presenter.checkout();
    }

    public interface Callback extends PaymentForm.PaymentFormCallback {
    }
}
