// Stand-in for Tap's goSell SDK: a payment session. start() shows the card form; the card is charged at Tap's API
// (the local server's replacement, on the host of the post URL) and the delegate hears whether it was captured.
package company.tap.gosellapi.open.controllers;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.concurrent.Executors;

import company.tap.gosellapi.internal.api.callbacks.GoSellError;
import company.tap.gosellapi.internal.api.models.Charge;
import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.Customer;
import company.tap.gosellapi.open.models.Reference;
import company.tap.gosellapi.open.models.TapCurrency;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SDKSession {
    private SessionDelegate delegate;
    private TapCurrency currency;
    private Customer customer;
    private BigDecimal amount;
    private Reference reference;
    private TransactionMode transactionMode;
    private String postUrl;
    public AlertDialog cardForm;

    public void addSessionDelegate(SessionDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Does nothing here, whereas the SDK sets up the payment data that the other setters fill.
     */
    public void instantiatePaymentDataSource() {
    }

    public void setTransactionCurrency(TapCurrency currency) {
        this.currency = currency;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setPaymentReference(Reference reference) {
        this.reference = reference;
    }

    /**
     * Ignored here, as is isRequires3DSecure below: this stub never offers to save a card and
     * never shows a 3-D Secure step.
     */
    public void isUserAllowedToSaveCard(boolean allowed) {
    }

    public void isRequires3DSecure(boolean required) {
    }

    public void setTransactionMode(TransactionMode transactionMode) {
        this.transactionMode = transactionMode;
    }

    public void setPostURL(String postUrl) {
        this.postUrl = postUrl;
    }

    /** Shows the card form; paying charges the card, cancelling ends the session. */
    public void start(Activity activity) {
        delegate.sessionIsStarting();
        EditText number = new EditText(activity);
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The form asks only for a card number, with no expiry or CVV field, unlike Tap's card
        // form.
        number.setHint("Card number");
        cardForm = new AlertDialog.Builder(activity)
                .setTitle(amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + currency.isoCode)
                .setView(number)
                .setPositiveButton("Pay", (dialog, which) -> charge(number.getText().toString()))
                .setNegativeButton("Cancel", (dialog, which) -> delegate.sessionCancelled())
                .create();
        cardForm.show();
        delegate.sessionHasStarted();
    }

    private void charge(String cardNumber) {
        Handler main = new Handler(Looper.getMainLooper());
        String api = postUrl.substring(0, postUrl.indexOf("webhook/"));
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                JSONObject body = new JSONObject();
                body.put("amount", amount.doubleValue());
                body.put("currency", currency.isoCode);
                body.put("number", cardNumber);
                body.put("reference", reference.order);
                Request request = new Request.Builder().url(api + "providers/tap/charges")
                        .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    JSONObject answer = new JSONObject(response.body().string());
                    Charge charge = new Charge(answer.getString("id"), answer.getDouble("amount"), answer.getString("status"));
                    main.post(() -> {
                        if ("CAPTURED".equals(charge.getStatus())) {
                            delegate.paymentSucceed(charge);
                        } else {
                            delegate.paymentFailed(charge);
                        }
                    });
                }
            } catch (IOException | JSONException e) {
                main.post(() -> delegate.sdkError(new GoSellError(0, e.toString())));
            }
        });
    }
}
