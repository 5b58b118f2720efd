/*
 * Handles the reply to the order feedback request by parsing the JSON body and copying saved
 * rating values onto matching topics in the presenter's shared extras list. It then has the
 * presenter's view show those ratings with the order status. A successful parse and a
 * JSONException both end in showRatings, so the ratings screen appears whether or not saved
 * feedback loads.
 */
package app.menu.load;

import app.api.ApiCallback;
import json.GsonProvider;
import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.OrderFeedback;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderFeedbackCallback implements ApiCallback {

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject response = new JSONObject(obj.toString());
            JSONArray feedbackList = response.optJSONArray("data");
            JSONArray ratingList = response.optJSONArray("included");
            ArrayList feedbacks = new ArrayList();
            if (feedbackList != null) {
                // A missing data array leaves the list empty, which skips the rating loop but
                // still shows the ratings below.
                feedbacks.addAll(GsonProvider.get().fromJson(feedbackList.toString(), new OrderFeedbackListTypeToken().getType()));
            }
            int i = 0;
            if (feedbacks.size() > 0) {
                // Only the last feedback in the data array is used; its rating IDs decide which
                // included ratings apply.
                OrderFeedback orderFeedback = (OrderFeedback) feedbacks.get(feedbacks.size() - 1);
                if (ratingList != null) {
                    while (i < ratingList.length()) {
                        Rating rating = GsonProvider.get().fromJson(ratingList.getJSONObject(i).toString(), new RatingTypeToken().getType());
                        // Included ratings whose ID is not listed on that feedback are skipped.
                        if (orderFeedback.getRatingIds().contains(rating.getId())) {
                            Iterator iterator = presenter.extras.iterator();
                            while (iterator.hasNext()) {
                                Rating existing = (Rating) iterator.next();
                                // Matches the included rating's topic against an existing entry's
                                // name, ignoring case, so topic "Taste" fills an entry named
                                // "taste"; the break stops after the first matching entry.
                                if (rating.getAttributes().getTopic().equalsIgnoreCase(existing.getAttributes().getName())) {
                                    existing.getAttributes().setRating(rating.getAttributes().getRating());
                                    break;
                                }
                            }
                        }
                        i++;
                    }
                }
            }
            // Shows the extras whether or not any values were copied, including when there is no
            // feedback.
            presenter.view.showRatings(presenter.orderDetails.getOrderStatus(), presenter.extras);
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body goes through onError, which still shows the ratings with whatever
            // values they hold.
            onError(e.getMessage());
        }
    }

    @Override
    public final void onError(Object obj) {
        // The extras keep their current values, so topics still show, just without saved ratings.
        ErrorLogger.log(obj);
        this.presenter.view.showRatings(this.presenter.orderDetails.getOrderStatus(), this.presenter.extras);
    }

    public OrderFeedbackCallback(OrderHistoryPresenterImpl orderHistoryPresenter) {
        this.presenter = orderHistoryPresenter;
    }

    /**
     * Its extras list holds the rating topics filled in here; RatingsFetchCallback passes in the
     * same presenter after loading those topics.
     */
    public final OrderHistoryPresenterImpl presenter;
}
