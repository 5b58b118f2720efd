/*
 * Supplies a shared client for menu calls, built on the current ServiceLocator. getInstance
 * rebuilds the singleton whenever ServiceLocator.instance has been replaced, so callers after a
 * change get a client tied to the new locator. enqueue runs a Retrofit call asynchronously and
 * reports to the ApiCallback through CallbackAdapter. sync forwards a language update to
 * ApiClient3.
 */
package app.client;

import aj.MenuService;
import api.ApiClient3;
import app.api.ApiCallback;
import app.api.ServiceLocator;
import network.CallbackAdapter;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class MenuApiClient {
    public static MenuApiClient instance;
    /**
     * Field initializers run in order, so locator is read before menuService is created from it.
     */
    public final ServiceLocator locator = ServiceLocator.instance;
    public final MenuService menuService = locator.create(MenuService.class);

    public static synchronized MenuApiClient getInstance() {
        if (instance == null || instance.locator != ServiceLocator.instance) {
            instance = new MenuApiClient();
        }
        return instance;
    }

    public static MenuApiClient getDefaultInstance() {
        return getInstance();
    }

    public final void enqueue(Call<ResponseBody> call, ApiCallback callback) {
        call.enqueue(new CallbackAdapter(callback));
    }

    public final void sync(String deviceId, String language, ApiCallback callback) {
        ApiClient3.getInstance().updateLanguage(deviceId, language, callback);
    }
}
