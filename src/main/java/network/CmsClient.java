/*
 * Singleton holding a CMS service from the current ServiceLocator, rebuilt whenever that locator
 * changes. enqueue runs calls asynchronously through CallbackAdapter.
 */
package network;

import aj.CmsService;
import app.api.ApiCallback;
import app.api.ServiceLocator;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class CmsClient {
    public static CmsClient instance;
    public final ServiceLocator locator = ServiceLocator.instance;
    public final CmsService service = locator.create(CmsService.class);

    public static synchronized CmsClient getInstance() {
        if (instance == null || instance.locator != ServiceLocator.instance) {
            instance = new CmsClient();
        }
        return instance;
    }

    /**
     * Hands out the PaymentManager singleton, whose service also implements the CMS service
     * interface.
     */
    public static PaymentManager getPaymentInstance() {
        return PaymentManager.getInstance();
    }

    public final void enqueue(Call<ResponseBody> call, ApiCallback callback) {
        call.enqueue(new CallbackAdapter(callback));
    }
}
