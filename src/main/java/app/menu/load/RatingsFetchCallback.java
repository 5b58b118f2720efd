/*
 * Handles the rating topics reply by replacing the presenter's extras with the ratings parsed from
 * the data array. It then requests the order's feedbacks with ratings included and hands that
 * reply to OrderFeedbackCallback, which fills in saved values and shows them. On failure or
 * malformed JSON the extras are emptied and shown at once, so the view gets an empty ratings list.
 */
package app.menu.load;

import app.api.ApiCallback;
import app.api.ServiceLocator;
import app.api.ApiEndpoints;
import json.GsonProvider;
import logging.ErrorLogger;
import network.CallbackAdapter;
import aj.OrdersService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RatingsFetchCallback implements ApiCallback {

    @Override
    public final void onSuccess(Object obj) {
        // Cleared first so a repeated fetch replaces the topics instead of adding duplicates.
        this.presenter.extras.clear();
        try {
            JSONArray ratingsList = new JSONObject(obj.toString()).optJSONArray("data");
            if (ratingsList != null) {
                presenter.extras.addAll(GsonProvider.get().fromJson(ratingsList.toString(), new RatingListTypeToken().getType()));
            }
            // Load the order's feedback so the saved ratings can be applied to the topics
            OrdersService ordersService = ServiceLocator.instance.create(OrdersService.class);
            String id = presenter.orderDetails.getId();
            OrderFeedbackCallback feedbackCallback = new OrderFeedbackCallback(presenter);
            // The request completes later, and showRatings is called from the feedback callback
            // rather than here; the extras filled above must stay in place until then.
            ordersService.getOrderFeedbacks(ApiEndpoints.instance.headers(), id, "ratings").enqueue(new CallbackAdapter(feedbackCallback));
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e.getMessage());
        }
    }

    @Override
    public final void onError(Object obj) {
        ErrorLogger.log(obj);
        // Emptied so no partly parsed topics are shown.
        this.presenter.extras.clear();
        this.presenter.view.showRatings(this.presenter.orderDetails.getOrderStatus(), this.presenter.extras);
    }

    public RatingsFetchCallback(OrderHistoryPresenterImpl orderHistoryPresenter) {
        this.presenter = orderHistoryPresenter;
    }

    public final OrderHistoryPresenterImpl presenter;
}
