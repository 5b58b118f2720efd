/*
 * Runs after the customer's email and mobile are updated following OTP verification without a
 * password. It reads the stored "provider" preference and starts the matching social login on the
 * presenter, and FacebookLoginCallback handles that login's reply. Error replies become messages
 * the same way as in the other login callbacks.
 */
package app.auth3;

import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionCache;
import app.core.SessionStore;

import app.api.ApiCallback;

public final class ProviderLoginCallback implements ApiCallback {
    public final LoginPresenterImpl presenter;
    public final String email;

    public ProviderLoginCallback(LoginPresenterImpl presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onSuccess(Object result) {
        SessionStore store = SessionStore.getInstance();
        // The read is synchronized on the SessionStore instance, so it is serialized with any
        // other block that locks the same store, such as signUpTwitter's read of "secret".
        int provider;

        synchronized (store) {
            provider = store.prefs.getInt("provider", 0);
        }

        // These values match the first argument the presenter passes to the Google, Facebook and
        // Twitter login bodies. A missing preference reads as 0 and ends in the generic error.
        if (provider == 1) { // Google
            presenter.signUpGoogle(email);
        } else if (provider == 4) { // Facebook
            presenter.signUpFacebook(email);
        } else if (provider == 2) { // Twitter
            presenter.signUpTwitter(email);
        } else {
            presenter.view.showError(SessionCache.getInstance().translate("verifying_number_error"));
        }
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.logError(error);

        if (error instanceof JSONObject) {
            try {
                String msg = SessionCache.getInstance().translate("an_error_occurred");

                Object err = ((JSONObject) error).get("error");

                if (err instanceof JSONObject) {
                    msg = ((JSONObject) err).getString("detail");
                } else if (err instanceof JSONArray) {
                    JSONObject jsonObject = ((JSONArray) err).getJSONObject(0);

                    msg = jsonObject.getString("detail");
                }

                presenter.view.showError(msg);
            } catch (JSONException e) {
                e.printStackTrace();

                presenter.view.showError(SessionCache.getInstance().translate("verifying_number_error"));
            }
        } else {
            presenter.view.showError(SessionCache.getInstance().translate("verifying_number_error"));
        }
    }
}
