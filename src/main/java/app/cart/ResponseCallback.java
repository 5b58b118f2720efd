/*
 * Bridges an API call to an RxJava Observer: a success is passed on as one onNext followed by
 * onComplete, while a failure never reaches the Observer. On failure it hides the loading state
 * and resets the price summary to the plain subtotal. When either flag is set, it also turns the
 * error body into messages for the view.
 */
package app.cart;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.EventLogger;
import app.core.LogLevel;
import app.core.SessionCache;
import app.support.MiscUtils;
import io.reactivex.Observer;
import logging.ErrorLogger;
import app.api.ApiCallback;

public final class ResponseCallback implements ApiCallback {
    public final CartPresenter2 presenter;
    public final Observer resultCallback;
    /**
     * Both flags are unboxed in onError, so they must be non-null; either one being true enables
     * the error messages.
     */
    public final Boolean reportErrors;
    public final Boolean showDialog;

    public ResponseCallback(CartPresenter2 presenter, Observer callback, Boolean reportErrors, Boolean showDialog) {
        this.presenter = presenter;
        this.resultCallback = callback;
        this.reportErrors = reportErrors;
        this.showDialog = showDialog;
    }

    @Override
    public void onSuccess(Object result) {
        resultCallback.onNext(result);
        resultCallback.onComplete();
    }

    @Override
    public void onError(Object errorObject) {
        ErrorLogger.log(errorObject);
        presenter.view.hideLoading();
        SessionCache.getInstance().getOrderType();
        // The presenter's subtotal fills the second and fourth arguments, with zeros and an empty
        // list in the rest.
        presenter.view.updatePriceSummary(SessionCache.getInstance().hasCouponOrCampaign(), presenter.getSubtotal(), 0, presenter.getSubtotal(), new ArrayList<>(), 0);
        if (reportErrors || showDialog) {
            try {
                // An error shaped like {"error":[{"detail":"..."}]} shows the first entry's
                // detail. An empty array or a missing or null detail keeps the generic translated
                // message.
                if (errorObject instanceof JSONObject && ((JSONObject) errorObject).has("error") && !((JSONObject) errorObject).isNull("error")) {
                    JSONObject object = (JSONObject) errorObject;
                    JSONArray errorArray = object.optJSONArray("error");
                    String error = SessionCache.getInstance().translate("an_error_occurred");

                    if (errorArray != null && errorArray.length() > 0) {
                        JSONObject subObject = errorArray.getJSONObject(0);

                        if (subObject.has("detail") && !subObject.isNull("detail"))
                            error = subObject.getString("detail");
                    }

                    presenter.view.showError(error);
                } else if (errorObject instanceof JSONObject && ((JSONObject) errorObject).has("messages") && !((JSONObject) errorObject).isNull("messages")) {
                    // A "messages" value that is not a JSON object shows nothing at all.
                    Object msgObject = ((JSONObject) errorObject).get("messages");

                    if (msgObject instanceof JSONObject) {
                        JSONObject messagesArray = (JSONObject) msgObject;

                        List<String> errors = new ArrayList<>();
                        Iterator<String> iter = messagesArray.keys();

                        // Each key whose value is an array adds all its strings to one list, in
                        // the order the keys iterate. For example,
                        // {"name":["a"],"email":["b","c"]} can give a, b, c. Non-array values are
                        // skipped.
                        while (iter.hasNext()) {
                            String key = iter.next();
                            Object error = messagesArray.get(key);

                            if (error instanceof JSONArray) {
                                JSONArray jsErrors = (JSONArray) messagesArray.get(key);
                                Type stringsList = new StringListType().getType();
                                List<String> strErr = MiscUtils.createGson().fromJson(jsErrors.toString(), stringsList);
                                errors.addAll(strErr);
                            }
                        }

                        presenter.view.showErrors(errors);
                    }
                } else
                    presenter.view.showError(SessionCache.getInstance().translate("an_error_occurred"));

                // Only JSON object errors are logged through EventLogger, and only when a flag is
                // set.
                if (errorObject instanceof JSONObject)
                    EventLogger.log(LogLevel.ERROR, errorObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                presenter.view.showError(SessionCache.getInstance().translate("an_error_occurred"));
            }
        }
    }


}
