/*
 * Receives the card payment result from the API and drives the activity from it. Every failure (an
 * error response, a refusal, a malformed reply or a non-JSON reply) ends in onError, which closes
 * the dialogs and hands over to the activity's card failure handling. An approval goes to the open
 * progress dialog or, when there is none, to a delayed dialog task.
 */
package payment.listeners;

import android.os.Handler;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.payment.views.PaymentProgressDialog;

import app.api.ApiCallback;
import app.core.EventLogger;
import app.core.LogLevel;
import app.core.SessionCache;
import logging.ErrorLogger;
import tasks.DialogRunnable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResultCallback implements ApiCallback {
    public final PaymentActivity activity;

    @Override
    public final void onError(Object object) {
        ErrorLogger.log(object);
        // Only JSON error bodies reach the order event log; string reasons, such as the translated
        // refusal sent from onSuccess, go only to ErrorLogger.
        if (object instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject)object;
            LogLevel object2 = LogLevel.ERROR;
            PaymentActivity paymentActivity = this.activity;
            EventLogger.logOrder(object2, paymentActivity.orderId, paymentActivity.presenter.getOrderDetails(), "Card Payment Failed (Reason: " + jSONObject + ")");
        }
        this.activity.dismissDialogs();
        this.activity.handleCardFailure();
    }

    @Override
    public final void onSuccess(Object object) {
        Object object2;
        this.activity.dismissDialogs();
        if (object instanceof JSONObject) {
            try {
                JSONObject result = (JSONObject)object;
                // getBoolean throws JSONException when the key is missing or not a boolean, which
                // falls to the catch and reports the exception as the error.
                if (result.getBoolean("is-approved")) {
                    PaymentActivity paymentActivity = this.activity;
                    PaymentProgressDialog dialog = paymentActivity.dialog;
                    if (dialog != null) {
                        dialog.onApproved(result);
                        return;
                    }
                    paymentActivity.saveOrderId(paymentActivity.orderId);
                    // The Handler uses the calling thread's looper and runs the dialog task 400 ms
                    // later, after the order id has been saved.
                    new Handler().postDelayed(new DialogRunnable(paymentActivity, result, 19), 400L);
                    return;
                }
                this.onError(SessionCache.getInstance().translate("card_payment_failed_pay_with_cash"));
                return;
            }
            catch (JSONException jSONException) {
                object2 = jSONException;
                jSONException.printStackTrace();
            }
        } else {
            this.activity.dismissDialogs();
            object2 = SessionCache.getInstance().translate("card_payment_failed_pay_with_cash");
        }
        this.onError(object2);
    }

    public PaymentResultCallback(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }
}
