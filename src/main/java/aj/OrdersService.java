/*
 * Retrofit endpoints for the order lifecycle: create, read with chosen includes, statuses,
 * upsells, employees, feedback, cancellation, and payment provider calls. Most bodies are Gson
 * JsonObjects built by the caller, and most replies are raw ResponseBody. One payment method
 * returns a typed SoloResponse, so the Retrofit instance must have a converter able to build that
 * type.
 */
package aj;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioRequestIntent;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface OrdersService {

    @POST("orders")
    retrofit2.Call<ResponseBody> createOrder(@HeaderMap Map<String, String> headers, @Body JsonObject body);

    @GET("orders/{order_id}")
    retrofit2.Call<ResponseBody> getOrder(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Query("include") String include);

    /**
     * filter[visible] is passed through as given. Null omits it and returns statuses unfiltered by
     * visibility.
     */
    @GET("orders/{order_id}/statuses")
    retrofit2.Call<ResponseBody> getOrderStatuses(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Query("filter[visible]") String visible);

    /**
     * The JsonObject parameter is named statusCode, but the whole object is sent as the request
     * body.
     */
    @POST("orders/{order_id}/statuses")
    retrofit2.Call<ResponseBody> updateOrderStatuses(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Body JsonObject statusCode);

    /**
     * The parameter is named catalogItemIds, but the object is sent unchanged as the body.
     */
    @POST("orders/{order_id}/upsells")
    retrofit2.Call<ResponseBody> postOrderUpsells(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Body JsonObject catalogItemIds);

    @GET("orders/{order_id}/employees")
    retrofit2.Call<ResponseBody> getOrderEmployees(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Query("filter[function]") String filterFunction);

    @GET("orders/{order_id}/feedbacks")
    retrofit2.Call<ResponseBody> getOrderFeedbacks(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Query("include") String include);

    @GET("orders/{order_id}/feedback-topics")
    retrofit2.Call<ResponseBody> getFeedbackTopics(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId);

    @POST("orders/{order_id}/feedbacks")
    retrofit2.Call<ResponseBody> postOrderFeedback(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId, @Body JsonObject body);

    /**
     * PATCH with no body: the order id in the path is all the cancellation sends.
     */
    @PATCH("orders/{order_id}/cancellation")
    retrofit2.Call<ResponseBody> cancelOrder(@HeaderMap Map<String, String> headers, @Path("order_id") String orderId);

    /**
     * Payment provider calls sit under payments/providers rather than under an order, so any order
     * reference must travel inside the body.
     */
    @POST("payments/providers/checkout/authorize")
    retrofit2.Call<ResponseBody> authorizeCheckoutPayment(@HeaderMap Map<String, String> headers, @Body JsonObject body);

    @POST("payments/providers/tap/verify")
    retrofit2.Call<ResponseBody> verifyTapPayment(@HeaderMap Map<String, String> headers, @Body JsonObject body);

    /**
     * The leading slash resolves this from the host root. Both the request and the reply are typed
     * models, so serialization relies on the registered converter rather than on ResponseBody.
     */
    @POST("/payments/providers/money-hash/intent")
    retrofit2.Call<SoloResponse<PeldaLioIntent>> createPeldaLioIntent(@HeaderMap Map<String, String> headers, @Body PeldaLioRequestIntent body);

    /**
     * Bearings are keyed by employee id, not order id. An employee id from getOrderEmployees can
     * be passed here.
     */
    @GET("employees/{employee_id}/bearings")
    retrofit2.Call<ResponseBody> getEmployeeBearings(@HeaderMap Map<String, String> headers, @Path("employee_id") String employeeId);
}
