/*
 * Turns the loyalty endpoint's reply into one Loyalty result or one error on the wrapped emitter.
 * DisposableCollector's subscribe passes its emitter here. onSuccess parses the body and sends any
 * JSON failure through onError. onError picks a user-facing message from the error body, or falls
 * back to the translated generic text.
 */
package app.loyalty;

import com.ixravel.solosdk.api.models.objects.Loyalty;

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
 * API callback for the loyalty balance/profile endpoint.
 * <p>
 * Deserializes the {@code data} object into a {@link Loyalty} model and
 * completes the emitter on success. On error, extracts an error message
 * from the API response if available.
 */
public final class LoyaltyCallback implements ApiCallback {
    public final SingleEmitter emitter;

    /**
     * Creates the callback.
     *
     * @param emitter the emitter to notify on
     *                success or failure; not {@code null}
     */
    public LoyaltyCallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override public void onError(Object throwable) {
        ErrorLogger.logError(throwable);
        // A JSONObject error body is read as an error object or as an error array whose first
        // element is used. For example, {"error":[{"detail":"X"}]} yields the message X; an error
        // of any other type keeps the generic text.
        if (throwable instanceof JSONObject) {
            try {
                Object errorObj = ((JSONObject)throwable).get("error");
                String message = SessionCache.getInstance().getTranslation("an_error_occurred");
                if (errorObj instanceof JSONObject) {
                    message = ((JSONObject)errorObj).getString("detail");
                } else if (errorObj instanceof JSONArray) {
                    JSONObject obj = ((JSONArray)errorObj).getJSONObject(0);
                    message = obj.getString("detail");
                }
                this.emitter.onError(new Throwable(message));
                return;
            } catch (JSONException e) { e.printStackTrace(); }
            // Reached only when a key such as error or detail is missing, so the emitter still
            // gets an error from this path.
            this.emitter.onError(new Throwable(SessionCache.getInstance().getTranslation("an_error_occurred")));
        } else if (throwable instanceof Throwable) {
            this.emitter.onError((Throwable)throwable);
        } else {
            this.emitter.onError(new Throwable(SessionCache.getInstance().getTranslation("an_error_occurred")));
        }
    }

    @Override public void onSuccess(Object obj) {
        try {
            JSONObject allJson = new JSONObject(obj.toString());
            JSONObject json = allJson.getJSONObject("data");
            // isNull is also true for a missing key, so only a non-null tier that is not an
            // object, such as a string or number, is rejected. A missing attributes object throws
            // and ends in onError.
            if (!json.getJSONObject("attributes").isNull("tier") && !(json.getJSONObject("attributes").get("tier") instanceof JSONObject)) {
                this.emitter.onError(new Throwable(SessionCache.getInstance().getTranslation("an_error_occurred")));
            } else {
                Loyalty loyalty = MiscUtils.createGson().fromJson(json.toString(), Loyalty.class);
                this.emitter.onSuccess(loyalty);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // JSONException is a Throwable, so onError's Throwable branch forwards it unchanged to
            // the emitter.
            onError(e);
        }
    }
}
