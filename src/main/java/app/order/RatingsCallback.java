/*
 * Loads the order's rating list into the presenter's cartItems, then requests the order's
 * feedbacks and hands them to OrderFeedbackCallback to merge in saved scores. On error the list is
 * emptied and shown empty.
 */
package app.order;

import aj.OrdersService;

import app.support.MiscUtils;

import logging.ErrorLogger;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;

import network.CallbackAdapter;

public final class RatingsCallback implements ApiCallback {
    public final OrderPresenter presenter;

    @Override
    public final void onError(Object obj) {
        ErrorLogger.logError(obj);
        this.presenter.cartItems.clear();
        this.presenter.view.showRatings(this.presenter.orderDetails.getOrderStatus(), this.presenter.cartItems);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Cleared first, so each response replaces the previous ratings instead of adding to them.
        this.presenter.cartItems.clear();
        try {
            JSONArray dataArray = new JSONObject(obj.toString()).optJSONArray("data");
            if (dataArray != null) {
                this.presenter.cartItems.addAll((Collection) MiscUtils.createGson().fromJson(dataArray.toString(), new RatingListToken().getType()));
            }
            OrderPresenter orderPresenter = this.presenter;
            OrdersService ordersService = ServiceLocator.instance.get(OrdersService.class);
            String id = orderPresenter.orderDetails.getId();
            OrderFeedbackCallback orderFeedbackCallback = new OrderFeedbackCallback(orderPresenter);
            // The feedback request starts only after cartItems is filled, because
            // OrderFeedbackCallback matches feedback topics against these ratings. The ratings are
            // shown from that callback, not here.
            ordersService.getOrderFeedbacks(ApiEndpoints.instance.getHeaders(), id, "ratings").enqueue(new CallbackAdapter(orderFeedbackCallback));
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e.getMessage());
        }
    }

    public RatingsCallback(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }
}
