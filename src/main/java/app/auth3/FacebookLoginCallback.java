/*
 * Completes a social-provider login, receiving the replies to the Facebook, Google and Twitter
 * login requests that LoginPresenterImpl sends. On success it saves the session token from
 * data.attributes.token and logs a "SignUp" event tagged with the email. It then builds a Customer
 * from the data object and passes its id to onLoginSuccess, which loads the full profile. Any
 * other reply type, or a missing key, shows the translated "verifying_number_error" text.
 */
package app.auth3;

import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.Customer;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionCache;

import app.api.ApiCallback;
import app.api.TokenStore;

import app.support.MiscUtils;

public final class FacebookLoginCallback implements ApiCallback {
    public final LoginPresenterImpl presenter;
    public final String email;

    public FacebookLoginCallback(LoginPresenterImpl presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof JSONObject) {
            try {
                JSONObject jsonObject = (JSONObject) result;

                jsonObject = jsonObject.getJSONObject("data");

                JSONObject attributes = jsonObject.getJSONObject("attributes");

                String token = attributes.getString("token");

                TokenStore.getInstance().setToken(token);

                HashMap<String, String> attr = new HashMap<>();

                attr.put("Facebook", email);

                presenter.view.logEvent("SignUp", attr, null, 0.0);

                Customer customer = MiscUtils.createGson().fromJson(jsonObject.toString(), Customer.class);

                presenter.onLoginSuccess(customer.getId());
            } catch (JSONException e) {
                e.printStackTrace();

                presenter.view.showError(SessionCache.getInstance().translate("verifying_number_error"));
            }
        } else {
            presenter.view.showError(SessionCache.getInstance().translate("verifying_number_error"));
        }
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.logError(error);

        // The "error" member is either one object or an array, and the "detail" of the object, or
        // of the array's first element, becomes the message. Any other type keeps the translated
        // "an_error_occurred" text, and a missing "error" or "detail" falls to the catch.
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
