/*
 * Sends order requests through an OrdersService created by the ServiceLocator. getOrderRatings
 * enqueues its call at once with the default headers, while getOrderFeedbacks returns an unsent
 * Call built from headers supplied by the caller.
 */
package clients;

import java.util.Map;

import aj.OrdersService;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import network.CallbackAdapter;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class OrdersApiClient {
    public final OrdersService ordersService = ServiceLocator.instance.create(OrdersService.class);

    public final void send(Call<ResponseBody> call, ApiCallback callback) {
        // enqueue runs the request asynchronously, and CallbackAdapter relays the result to the
        // ApiCallback.
        call.enqueue(new CallbackAdapter(callback));
    }

    public final void getOrderRatings(String orderId, ApiCallback callback) {
        send(ordersService.getFeedbackTopics(ApiEndpoints.instance.headers(), orderId), callback);
    }

    public final Call<ResponseBody> getOrderFeedbacks(Map<String, String> headers, String orderId, String include) {
        return ordersService.getOrderFeedbacks(headers, orderId, include);
    }
}
