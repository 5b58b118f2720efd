/*
 * Handles the payment integration response. Errors are only logged. On success the "data" object
 * is parsed with Gson into an Integration, which is stored in the session cache.
 */
package app.splash;

import logging.ErrorLogger;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Integration;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionCache;
import app.support.MiscUtils;
import app.api.ApiCallback;

public final class IntegrationCallback implements ApiCallback {

    @Override
    public final void onError(Object obj) {
        ErrorLogger.logError(obj.toString());
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject response = new JSONObject(obj.toString());
            // A missing or null "data" leaves the cached integration unchanged.
            if (response.has("data") && !response.isNull("data")) {
                JSONObject data = response.getJSONObject("data");
                Gson gson = MiscUtils.createGson();
                Integration integration = gson.fromJson(data.toString(), Integration.class);
                SessionCache.getInstance().setIntegration(integration);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
