/*
 * Posts orders to the calculate endpoint and hands the result to an ApiCallback. The Retrofit
 * service is declared inside the class and created from the shared ServiceLocator. getInstance
 * rebuilds the singleton whenever that locator is replaced.
 */
package network;

import com.google.gson.JsonObject;

import java.util.Map;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public final class OrderClient {
    public static OrderClient instance;
    public final ServiceLocator locator = ServiceLocator.instance;
    public final Service service = locator.create(Service.class);

    public interface Service {
        /**
         * The path is relative, so it resolves against the base URL of the Retrofit instance
         * behind the locator.
         */
        @POST("orders/calculate")
        Call<ResponseBody> calculateOrder(@HeaderMap Map<String, String> headers, @Body JsonObject order);
    }

    public static synchronized OrderClient getInstance() {
        if (instance == null || instance.locator != ServiceLocator.instance) {
            instance = new OrderClient();
        }
        return instance;
    }

    public final Call<ResponseBody> createOrderCall(JsonObject order, ApiCallback callback) {
        Call<ResponseBody> call = service.calculateOrder(ApiEndpoints.instance.jsonHeaders(), order);
        // The call is enqueued before it is returned, so callers must not enqueue it again,
        // because Retrofit rejects a second enqueue. createOrderAsync discards it.
        call.enqueue(new CallbackAdapter(callback));
        return call;
    }

    public final void createOrderAsync(JsonObject order, ApiCallback callback) {
        createOrderCall(order, callback);
    }
}
