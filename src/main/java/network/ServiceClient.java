/*
 * Holds a service chosen by a type code. Only type 2 creates one, the prayer times service, so any
 * other code leaves service null. execute enqueues any given call.
 */
package network;

import aj.PrayerTimesService;
import app.api.ApiCallback;
import app.api.ServiceLocator;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class ServiceClient {
    public Object service;

    public ServiceClient(int type) {
        switch (type) {
            case 2:
                this.service = ServiceLocator.instance.create(PrayerTimesService.class);
                break;
        }
    }

    public final void execute(Call<ResponseBody> call, ApiCallback callback) {
        call.enqueue(new CallbackAdapter(callback));
    }
}
