/*
 * Receives one page of loyalty history for TransactionPageConsumer's request and completes its
 * emitter with the parsed transactions. onSuccess patches missing details, maps entries with Gson,
 * keeps those with an amount, emits them and refreshes the view. JSON failures in onSuccess go
 * through onError, which emits them as errors. API error bodies, by contrast, are shown on the
 * view directly.
 */
package app.loyalty;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransactionDetails;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.core.SessionCache;
import app.support.MiscUtils;
import io.reactivex.exceptions.Exceptions;
import logging.ErrorLogger;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.SingleEmitter;

/**
 * API callback for the loyalty transaction history endpoint.
 * <p>
 * Normalizes raw transaction data before deserialization: fills in missing
 * details with a zero amount and filters out entries without an amount.
 */
public final class TransactionListCallback implements ApiCallback {
    public final LoyaltyPresenterImpl presenter;
    public final SingleEmitter emitter;

    /**
     * Creates the callback.
     *
     * @param presenter the owning loyalty presenter
     * @param emitter   the emitter to notify on
     *                  success or failure; not {@code null}
     */
    public TransactionListCallback(LoyaltyPresenterImpl presenter, SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onError(Object t) {
        ErrorLogger.logError(t);
        // A JSONException, including one raised in onSuccess, goes to the emitter and so to the
        // pipeline's error consumer.
        if (t instanceof JSONException) {
            emitter.onError((Throwable) t);
        } else if (t instanceof JSONObject) {
            // The error body is read as an object, or as an array whose first element is used,
            // taking its detail. That message goes to the view, and the emitter is not signalled.
            try {
                Object errorObj = ((JSONObject)t).get("error");
                String message = SessionCache.getInstance().getTranslation("an_error_occurred");
                if (errorObj instanceof JSONObject) {
                    message = ((JSONObject)errorObj).getString("detail");
                } else if (errorObj instanceof JSONArray) {
                    JSONObject obj = ((JSONArray)errorObj).getJSONObject(0);
                    message = obj.getString("detail");
                }
                this.presenter.view.showError(message);
            } catch (JSONException e) {
                e.printStackTrace();
                // A missing error or detail key ends the pipeline with that JSONException instead.
                emitter.onError(e);
            }
        } else emitter.onError(new Throwable("API Error"));
    }

    @Override public void onSuccess(Object obj) {
        try {
            JSONObject allJson = new JSONObject(obj.toString());
            JSONArray array = allJson.getJSONArray("data");
            ArrayList<LoyaltyTransaction> listFromJson = new ArrayList<>();
            for (int i = 0; i < array.length(); ++i) {
                JSONObject json = array.getJSONObject(i);
                Object details = json.opt("details");
                // opt yields the value or null, so details given as a string or number are also
                // replaced by an object with amount 0.0.
                if (!json.has("details") || json.isNull("details") || !(details instanceof JSONObject)) {
                    LoyaltyTransactionDetails empty = new LoyaltyTransactionDetails();
                    empty.setAmount(0.0);
                    json.put("details", new JSONObject(new Gson().toJson(empty)));
                }
                LoyaltyTransaction transaction = MiscUtils.createGson().fromJson(json.toString(), LoyaltyTransaction.class);
                listFromJson.add(transaction);
            }
            ArrayList<LoyaltyTransaction> filtered = new ArrayList<>();
            for (LoyaltyTransaction transaction : listFromJson) {
                // After that fill-in, only entries whose amount still deserializes as null are
                // dropped.
                if (transaction.getDetails() != null && transaction.getDetails().getAmount() != null) {
                    filtered.add(transaction);
                }
            }
            emitter.onSuccess(filtered);
            // In loadHistory's chain, emitter.onSuccess runs the page consumer synchronously. The
            // presenter's list therefore already holds the merged, sorted rows when the view is
            // refreshed.
            this.presenter.view.showTransactions(this.presenter.ascending, this.presenter.transactions);
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e);
        }
    }
}
