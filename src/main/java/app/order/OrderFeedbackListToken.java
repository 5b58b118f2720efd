/*
 * Gson type token that keeps the List<OrderFeedback> generic type for deserializing feedback
 * arrays.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.OrderFeedback;

import java.util.List;

class OrderFeedbackListToken extends TypeToken<List<OrderFeedback>> {
    public OrderFeedbackListToken() {}
}
