// Stand-in for Checkout.com Frames (com.checkout.android_sdk): the card form. Paying sends the card to the
// tokenisation API of the environment (POST tokens {number, expiry_month, expiry_year, cvv}) and hands the listener
// the card token, which the merchant's server then charges; a card the API refuses is reported as an error.
package com.checkout.android_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.Environment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Four numeric fields and a Pay button; Pay posts the fields as JSON to the environment's url plus
 * tokens on a new background thread, then calls the listener on the main thread with the token or
 * the error text.
 */
public class PaymentForm extends LinearLayout {
    public final EditText number, month, year, cvv;
    public final Button pay;
    private PaymentFormCallback listener;
    private Environment environment = Environment.SANDBOX;
    private String key;

    public PaymentForm(Context context) {
        super(context);
        setOrientation(VERTICAL);
        number = field(context, "Card number");
        month = field(context, "MM");
        year = field(context, "YYYY");
        cvv = field(context, "CVV");
        pay = new Button(context);
        pay.setText("Pay");
        pay.setOnClickListener(v -> submit());
        addView(pay);
    }

    private EditText field(Context context, String hint) {
        EditText field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setHint(hint);
        addView(field);
        return field;
    }

    public PaymentForm setFormListener(PaymentFormCallback listener) {
        this.listener = listener;
        return this;
    }

    public PaymentForm setEnvironment(Environment environment) {
        this.environment = environment;
        return this;
    }

    public PaymentForm setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * Nothing checks the card number, expiry or CVV before sending, unlike Frames, which validates
     * its fields before it tokenises.
     */
    private void submit() {
        listener.onFormSubmit();
        Handler main = new Handler(Looper.getMainLooper());
        String url = environment.getUrl() + "tokens";
        String card = number.getText().toString(), expiryMonth = month.getText().toString(), expiryYear = year.getText().toString(), code = cvv.getText().toString();
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                JSONObject body = new JSONObject();
                body.put("number", card);
                body.put("expiry_month", expiryMonth);
                body.put("expiry_year", expiryYear);
                body.put("cvv", code);
                Request.Builder request = new Request.Builder().url(url)
                        .post(RequestBody.create(MediaType.parse("application/json"), body.toString()));
                if (key != null) request.header("Authorization", key);
                try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
                    String answer = response.body().string();
                    if (response.isSuccessful()) {
                        CardTokenisationResponse token = new CardTokenisationResponse(new JSONObject(answer).getString("token"));
                        main.post(() -> listener.onTokenGenerated(token));
                    } else {
                        main.post(() -> listener.onError(answer));
                    }
                }
            } catch (IOException | JSONException e) {
                main.post(() -> listener.onError(e.toString()));
            }
        });
    }

    public interface PaymentFormCallback {
        void onFormSubmit();

        void onTokenGenerated(CardTokenisationResponse response);

        void onError(String error);
    }
}
