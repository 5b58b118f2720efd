/*
 * Checks an order response and tells the cart view the outcome. A JSON body with a non-null
 * "error" field shows that message through onOrderError. Otherwise, a scheduled order is reported
 * as placed and any other order only updates the place-order button. A failed request, and a body
 * that is not valid JSON, are logged and shown as the "an_error_occurred" translation.
 */
package app.cart;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.core.SessionCache;
import logging.ErrorLogger;

public final class OrderValidationCallback implements ApiCallback {
    public final CartPresenter2 presenter;
    public final boolean isScheduled;

    public OrderValidationCallback(CartPresenter2 presenter, boolean isScheduled) {
        this.presenter = presenter;
        this.isScheduled = isScheduled;
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        presenter.view.onOrderError(SessionCache.getInstance().translate("an_error_occurred"));
    }

    @Override
    public void onSuccess(Object result) {
        try {
            JSONObject rObj = new JSONObject(result.toString());
            if (rObj.has("error") && !rObj.isNull("error")) {
                presenter.view.onOrderError(rObj.getString("error"));
                return;
            }
            if (isScheduled) {
                presenter.view.onOrderPlaced();
            } else {
                presenter.view.updatePlaceOrderButton();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e);
        }
    }
}
