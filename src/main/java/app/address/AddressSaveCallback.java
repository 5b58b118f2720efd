/*
 * Handles the outcome of an address save request. A success carrying a JSONObject makes the
 * presenter reload its addresses, and any other success payload is shown as a saving error. On
 * failure the error is logged, and a message is taken from the "detail" field of the body's
 * "error" value, falling back to translated generic texts.
 */
package app.address;

import app.core.SessionCache;

import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;

/**
 * Reloads the addresses when a save request succeeds and shows an error message otherwise.
 */
public final class AddressSaveCallback implements ApiCallback {
    public final AccountPresenterImpl addressScreen;

    public AddressSaveCallback(AccountPresenterImpl addressScreen) {
        this.addressScreen = addressScreen;
    }

    @Override
    public void onSuccess(Object result) {
        // A success whose body is not a JSONObject, such as null or an array, is treated as a
        // failed save and nothing is reloaded.
        if (result instanceof JSONObject) {
            addressScreen.reloadAddresses();
        } else {
            addressScreen.view.showError(
                    SessionCache.getInstance().translate("saving_profile_error")
            );
        }
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        if (error instanceof JSONObject) {
            try {
                JSONObject jsonObject = (JSONObject) error;
                // A missing "error" key throws JSONException, which the catch below turns into the
                // saving_profile_error message.
                Object errorObject = jsonObject.get("error");

                // This message is kept when "error" is neither an object nor an array, for example
                // a plain string.
                String errorMessage = SessionCache.getInstance().translate("an_error_occurred");

                if (errorObject instanceof JSONObject) {
                    JSONObject errors = (JSONObject) errorObject;

                    errorMessage = errors.getString("detail");
                } else if (errorObject instanceof JSONArray) {
                    JSONArray errors = (JSONArray) errorObject;
                    // Only the first entry's detail is shown. An empty array or a missing "detail"
                    // throws and falls to the catch.
                    errorMessage = errors.getJSONObject(0).getString("detail");
                }

                addressScreen.view.showError(errorMessage);
            } catch (JSONException e) {
                e.printStackTrace();
                addressScreen.view.showError(
                        SessionCache.getInstance().translate("saving_profile_error")
                );
            }
        } else {
            // Errors that are not JSON, such as exceptions, get only the generic saving message.
            addressScreen.view.showError(
                    SessionCache.getInstance().translate("saving_profile_error")
            );
        }
    }
}
