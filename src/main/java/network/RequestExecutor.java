/*
 * Creates an orders service from the current ServiceLocator for each instance and enqueues given
 * calls through CallbackAdapter. There is no cached singleton.
 */
package network;

import aj.OrdersService;
import app.api.ApiCallback;
import app.api.ServiceLocator;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class RequestExecutor {
    public final OrdersService orderService = ServiceLocator.instance.create(OrdersService.class);

    public final void execute(Call<ResponseBody> call, ApiCallback callback) {
        call.enqueue(new CallbackAdapter(callback));
    }
}
