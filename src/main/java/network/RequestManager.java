/*
 * Looks up a store by id, or a store at a given time, through a per-instance store location
 * service. Results arrive asynchronously through CallbackAdapter.
 */
package network;

import aj.StoreLocationService;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class RequestManager {
    public final StoreLocationService service = ServiceLocator.instance.create(StoreLocationService.class);

    public final void execute(Call<ResponseBody> call, ApiCallback callback) {
        call.enqueue(new CallbackAdapter(callback));
    }

    public final void getStore(String storeId, ApiCallback callback) {
        execute(service.getStoreById(storeId, ApiEndpoints.instance.headers()), callback);
    }

    public final void checkStoreAvailability(String storeId, String dateTime, ApiCallback callback) {
        // dateTime is forwarded as a string, in whatever format the caller supplies.
        execute(service.getStoreAtTime(storeId, dateTime, ApiEndpoints.instance.headers()), callback);
    }
}
