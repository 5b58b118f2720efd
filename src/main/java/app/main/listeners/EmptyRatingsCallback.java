/*
 * Handles the order-feedbacks lookup that loadRatings sends once an order has rating topics. When
 * the response's data array exists and is empty, it switches off the cached order-ratings flag and
 * shows the presenter's shared ratings list. A non-empty or missing array changes nothing, and
 * unparseable JSON is only logged.
 */
package app.main.listeners;

import app.core.SessionCache;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import logging.ErrorLogger;
import app.api.ApiCallback;

public final class EmptyRatingsCallback implements ApiCallback {

    public final OrderFeedbackPresenterImpl presenter;

    public EmptyRatingsCallback(OrderFeedbackPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            JSONObject res = new JSONObject(result.toString());
            JSONArray array = res.optJSONArray("data");
            if (array != null) {
                if (array.length() == 0) {
                    SessionCache.getInstance().setOrderRatings(false);
                    this.presenter.view.showRatings(this.presenter.ratings);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorLogger.logError(e.getMessage());
        }
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.logError(error);
    }
}
