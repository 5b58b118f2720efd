/*
 * Handles payment key lookups and generic call dispatch through one Retrofit service that combines
 * the CMS, orders and payment key interfaces. The singleton is rebuilt when
 * ServiceLocator.instance changes, and getIntegrationManager returns that same singleton. execute,
 * subscribe and send all enqueue the given call through CallbackAdapter.
 */
package network;

import aj.CmsService;
import aj.OrdersService;
import aj.PaymentKeyService;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class PaymentManager {
    public static PaymentManager instance;
    public final ServiceLocator locator = ServiceLocator.instance;
    /**
     * A single combined interface lets one created service meet all three service contracts.
     */
    public final Service service = locator.create(Service.class);

    public interface Service extends CmsService, OrdersService, PaymentKeyService {
    }

    public static synchronized PaymentManager getInstance() {
        if (instance == null || instance.locator != ServiceLocator.instance) {
            instance = new PaymentManager();
        }
        return instance;
    }

    public static PaymentManager getIntegrationManager() {
        return getInstance();
    }

    public final void execute(Call<ResponseBody> call, ApiCallback callback) {
        call.enqueue(new CallbackAdapter(callback));
    }

    public final void subscribe(Call<ResponseBody> call, ApiCallback callback) {
        execute(call, callback);
    }

    public final void send(Call<ResponseBody> call, ApiCallback callback) {
        execute(call, callback);
    }

    /**
     * The gateway name is passed first, ahead of the headers. loadPaymentConfig, loadGateway and
     * fetchGatewayIntegrations all forward here.
     */
    public final void fetchIntegration(String paymentGateway, ApiCallback callback) {
        execute(service.getPaymentPublicKey(paymentGateway, ApiEndpoints.instance.headers()), callback);
    }

    public final void loadPaymentConfig(String paymentGateway, ApiCallback callback) {
        fetchIntegration(paymentGateway, callback);
    }

    public final void loadGateway(String paymentGateway, ApiCallback callback) {
        fetchIntegration(paymentGateway, callback);
    }

    public final void fetchGatewayIntegrations(String paymentGateway, ApiCallback callback) {
        fetchIntegration(paymentGateway, callback);
    }
}
