/*
 * Merges saved feedback scores into the presenter's rating list and then shows it. It reads the
 * response's data as OrderFeedback records and keeps only the last one. For every included Rating
 * whose id that feedback references, it copies the score onto the cartItems rating whose name
 * matches the topic, ignoring case. Errors and JSON failures still show the list, unchanged.
 */
package app.order;

import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.OrderFeedback;
import com.ixravel.solosdk.api.models.objects.Rating;

import app.support.MiscUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;

public final class OrderFeedbackCallback implements ApiCallback {
    public final OrderPresenter presenter;

    @Override
    public final void onError(Object obj) {
        ErrorLogger.logError(obj);
        // The ratings are still shown on failure, with no feedback scores merged in.
        this.presenter.view.showRatings(this.presenter.orderDetails.getOrderStatus(), this.presenter.cartItems);
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject responseJson = new JSONObject(obj.toString());
            JSONArray dataArray = responseJson.optJSONArray("data");
            JSONArray includedArray = responseJson.optJSONArray("included");
            ArrayList feedbacks = new ArrayList();
            if (dataArray != null) {
                feedbacks.addAll((Collection) MiscUtils.createGson().fromJson(dataArray.toString(), new OrderFeedbackListToken().getType()));
            }
            // With no feedback records nothing is merged, and the ratings are shown as they were
            // loaded.
            if (feedbacks.size() > 0) {
                OrderFeedback orderFeedback = (OrderFeedback) feedbacks.get(feedbacks.size() - 1);
                if (includedArray != null) {
                    for (int i = 0; i < includedArray.length(); i++) {
                        Rating parsedRating = (Rating) MiscUtils.createGson().fromJson(includedArray.getJSONObject(i).toString(), new RatingToken().getType());
                        // Included ratings the last feedback does not reference are skipped. For
                        // example, with ratingIds [r1], an included r1 with topic "Food" and score
                        // 4 sets the rating named "food" to 4.
                        if (orderFeedback.getRatingIds().contains(parsedRating.getId())) {
                            Iterator it = this.presenter.cartItems.iterator();
                            while (it.hasNext()) {
                                Rating rating = (Rating) it.next();
                                if (parsedRating.getAttributes().getTopic().equalsIgnoreCase(rating.getAttributes().getName())) {
                                    rating.getAttributes().setRating(parsedRating.getAttributes().getRating());
                                    // only the first rating with a matching topic is updated
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            this.presenter.view.showRatings(this.presenter.orderDetails.getOrderStatus(), this.presenter.cartItems);
        } catch (JSONException e) {
            e.printStackTrace();
            onError(e.getMessage());
        }
    }

    public OrderFeedbackCallback(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }
}
