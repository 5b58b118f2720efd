/*
 * Reads a loyalty balance response and stores it in SessionStore. The "data" object of the
 * response JSON is turned back into text and read into a Loyalty with the Gson built by
 * MiscUtils.createGson. Request errors and JSON errors both go to ErrorLogger, and in either case
 * setLoyalty is not called.
 */
package app.cart;

import com.ixravel.solosdk.api.models.objects.Loyalty;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.core.SessionStore;
import app.support.MiscUtils;
import logging.ErrorLogger;

public final class LoyaltyBalanceCallback implements ApiCallback {

    @Override
    public final void onError(Object error) {
        ErrorLogger.logError(error);
    }

    @Override
    public final void onSuccess(Object object) {
        try {
            JSONObject response = new JSONObject(object.toString()).getJSONObject("data");
            Loyalty loyalty = MiscUtils.createGson().fromJson(response.toString(), Loyalty.class);
            SessionStore.getInstance().setLoyalty(loyalty);
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorLogger.logError(e);
        }
    }
}
