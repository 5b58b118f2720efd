/*
 * Lets Gson deserialize a JSON array into a List of OrderFeedback despite generic erasure.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.OrderFeedback;

import java.util.List;

class OrderFeedbackListTypeToken extends TypeToken<List<OrderFeedback>> {
    public OrderFeedbackListTypeToken() {}
}
