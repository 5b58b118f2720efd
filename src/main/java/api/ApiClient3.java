/*
 * Device and menu HTTP client. A Retrofit service interface declares the device endpoints and a
 * menu fetch; each public method builds headers and, where needed, a JSON body, then enqueues the
 * call with its result passed through CallbackAdapter to the given ApiCallback. The single
 * instance is rebuilt whenever ServiceLocator.instance has been replaced, so getInstance hands out
 * a client built from the current locator. The four device-update methods at the end forward to
 * updateLanguage.
 */
package api;

import com.google.gson.JsonObject;

import java.util.Map;

import aj.CustomerCarsService;
import aj.MenuService;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import app.api.TokenStore;
import network.CallbackAdapter;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public final class ApiClient3 {
    public static ApiClient3 instance;
    /**
     * Captured at construction and compared in getInstance to detect a replaced locator.
     */
    public final ServiceLocator locator = ServiceLocator.instance;
    /**
     * Field initialisers run in order, so locator is set before create is called on it.
     */
    public final Service service = locator.create(Service.class);

    public interface Service extends CustomerCarsService, MenuService {
        @POST("devices")
        Call<ResponseBody> registerDevice(@HeaderMap Map<String, String> headers, @Body JsonObject body);

        @GET("devices/{device}")
        Call<ResponseBody> getDevice(@HeaderMap Map<String, String> headers, @Path("device") String deviceId);

        @PATCH("devices/{device}")
        Call<ResponseBody> updateDevice(@HeaderMap Map<String, String> headers, @Path("device") String deviceId, @Body JsonObject body);

        @GET
        Call<ResponseBody> getMenu(@Url String menuRef, @HeaderMap Map<String, String> headers);
    }

    public static synchronized ApiClient3 getInstance() {
        // Rebuilding when the locator changed keeps the service tied to the current locator;
        // synchronized stops two threads from each building a new instance.
        if (instance == null || instance.locator != ServiceLocator.instance) {
            instance = new ApiClient3();
        }
        return instance;
    }

    public final void enqueue(Call<ResponseBody> call, ApiCallback callback) {
        // The call runs asynchronously; results reach the callback later through the adapter, not
        // when this method returns.
        call.enqueue(new CallbackAdapter(callback));
    }

    public final void fetchMenu(String menuRef, ApiCallback callback) {
        enqueue(service.getMenu(menuRef, ApiEndpoints.instance.headers()), callback);
    }

    public final void registerDevice(String deviceToken, String deviceId, String mobile, String customerId, ApiCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("device-token", deviceToken);
        body.addProperty("device-id", deviceId);
        // The language is read from TokenStore when the request is built, not taken from a
        // parameter.
        body.addProperty("current-language", TokenStore.getInstance().getLanguage());
        body.addProperty("mobile", mobile);
        body.addProperty("customer-id", customerId);
        // Requests with a JSON body use jsonHeaders; the GET requests use plain headers.
        enqueue(service.registerDevice(ApiEndpoints.instance.jsonHeaders(), body), callback);
    }

    public final void fetchDevice(String deviceId, String language, ApiCallback callback) {
        enqueue(service.getDevice(ApiEndpoints.instance.headers(), deviceId), callback);
    }

    public final void updateLanguage(String deviceId, String language, ApiCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("current-language", language);
        enqueue(service.updateDevice(ApiEndpoints.instance.jsonHeaders(), deviceId, body), callback);
    }

    /**
     * This method and the three below it send the same PATCH as updateLanguage, with only
     * current-language in the body.
     */
    public final void updateDeviceLanguage(String deviceId, String language, ApiCallback callback) {
        updateLanguage(deviceId, language, callback);
    }

    public final void fetchCustomer(String deviceId, String language, ApiCallback callback) {
        updateLanguage(deviceId, language, callback);
    }

    public final void sendPushToken(String deviceId, String language, ApiCallback callback) {
        updateLanguage(deviceId, language, callback);
    }

    public final void updateDevice(String deviceId, String language, ApiCallback callback) {
        updateLanguage(deviceId, language, callback);
    }
}
