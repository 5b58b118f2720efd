/*
 * Groups order, campaign and coupon requests, mostly by forwarding them to other clients. Order
 * calculation and submission both go to OrderClient, campaign listing goes to CampaignApi and
 * customer orders go to ApiClient. Coupon posting uses this client's own service, created from the
 * shared ServiceLocator.
 */
package network;

import com.google.gson.JsonObject;

import aj.FenvaFenService;
import api.CampaignApi;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class ApiClient2 {
    public static ApiClient2 instance;
    public final ServiceLocator locator = ServiceLocator.instance;
    public final FenvaFenService service = locator.create(FenvaFenService.class);

    public static synchronized ApiClient2 getInstance() {
        if (instance == null || instance.locator != ServiceLocator.instance) {
            instance = new ApiClient2();
        }
        return instance;
    }

    public final void calculateOrder(JsonObject order, ApiCallback callback) {
        OrderClient.getInstance().createOrderAsync(order, callback);
    }

    public final void submitOrder(JsonObject order, ApiCallback callback) {
        calculateOrder(order, callback);
    }

    public final void getCampaigns(ApiCallback callback) {
        CampaignApi.getInstance().getCampaigns(callback);
    }

    public final Call<ResponseBody> fetchCampaigns(JsonObject cart, ApiCallback callback) {
        // The enqueued call is also returned so the caller can cancel it.
        Call<ResponseBody> call = service.postDigitalCoupon(ApiEndpoints.instance.jsonHeaders(), cart);
        call.enqueue(new CallbackAdapter(callback));
        return call;
    }

    public final void getCustomerOrders(JsonObject params, ApiCallback callback) {
        // If params has no customer field, get returns null and the call throws
        // NullPointerException. The page size is left null.
        ApiClient.getInstance().getOrderHistory(params.get("customer").getAsString(), null, callback);
    }
}
