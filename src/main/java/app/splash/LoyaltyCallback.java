/*
 * Reads a loyalty response and, when the tier is null or an object, turns the "data" object into a
 * Loyalty model with Gson. It preloads the tier badge image through the splash view when one is
 * present, then saves the model in SessionStore. A JSON error is printed and logged. onError only
 * logs, and neither path navigates.
 */
package app.splash;

import android.text.TextUtils;

import logging.ErrorLogger;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.splash.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionStore;
import app.support.MiscUtils;

import app.api.ApiCallback;

public final class LoyaltyCallback implements ApiCallback {

    public final SplashPresenter2 host;

    public LoyaltyCallback(SplashPresenter2 host) {
        this.host = host;
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.logError(error);
    }

    @Override
    public final void onSuccess(Object object) {
        try {
            JSONObject data = new JSONObject(object.toString());
            JSONObject response = data.getJSONObject("data");

            // A tier of any other JSON type, such as a string or a number, skips the whole block
            // and leaves the stored loyalty as it was. A missing "attributes" key throws
            // JSONException, which the catch below handles.
            if (response.getJSONObject("attributes").isNull("tier")
                    || response.getJSONObject("attributes").get("tier") instanceof JSONObject) {

                final Gson gson = MiscUtils.createGson();
                final Loyalty loyalty = gson.fromJson(response.toString(), Loyalty.class);

                // The badge is preloaded only when the tier is set and its image URL is non-empty,
                // using a center-crop transform.
                if (loyalty != null && loyalty.getAttributes().getLoyaltyTier() != null) {
                    //Prepare preLoaded Badge
                    if (!TextUtils.isEmpty(loyalty.getAttributes().getLoyaltyTier().getImageUrl())) {
                        final SplashActivity splashActivity = (SplashActivity) host.view;
                        String imageUrl = loyalty.getAttributes().getLoyaltyTier().getImageUrl();
                        com.bumptech.glide.request.RequestOptions optionSquaredImage = com.bumptech.glide.request.RequestOptions.centerCropTransform();
                        splashActivity.preloadImage(imageUrl, optionSquaredImage);
                    }
                }
                // The same JSON is parsed again, and this copy is stored whatever the tier holds,
                // so a loyalty with a null tier is saved too.
                final Gson gson12 = MiscUtils.createGson();
                final Loyalty loyalty12 = gson12.fromJson(response.toString(), Loyalty.class);
                SessionStore.getInstance().setLoyalty(loyalty12);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorLogger.logError(e);
        }
    }
}
