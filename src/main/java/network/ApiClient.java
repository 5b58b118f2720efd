/*
 * Sends customer, loyalty, address, favorites, order history and application requests through
 * Retrofit services created from the shared ServiceLocator. Each request method builds a Call with
 * the standard or JSON headers from ApiEndpoints and passes it to enqueue, which wraps the
 * ApiCallback in a CallbackAdapter. Many public methods are aliases that forward to one of these
 * requests, and every static getter returns the same singleton.
 */
package network;

import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;

import aj.ApplicationsService;
import aj.CustomerService;
import api.ApiClient3;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import okhttp3.ResponseBody;
import retrofit2.Call;
import service.ApiService;

public final class ApiClient {
    /**
     * Cached singleton, replaced by getInstance whenever the locator it was built from is no
     * longer the current one.
     */
    public static ApiClient instance;
    public final ServiceLocator locator = ServiceLocator.instance;
    /**
     * Services are created once per client instance, when the instance is constructed.
     */
    public final ApiService service = locator.create(ApiService.class);
    /**
     * The same ApiService object also serves as the customer service, which requires ApiService to
     * be a CustomerService.
     */
    public final CustomerService customerService = service;
    public final ApplicationsService applicationsService = locator.create(ApplicationsService.class);

    public static synchronized ApiClient getInstance() {
        // The identity comparison rebuilds the client once ServiceLocator.instance has been
        // replaced, so later callers get services created by the current locator. The method is
        // synchronized so concurrent first calls cannot build two clients.
        if (instance == null || instance.locator != ServiceLocator.instance) {
            instance = new ApiClient();
        }
        return instance;
    }

    public static ApiClient getClient() {
        return getInstance();
    }

    public static ApiClient getLoyaltyClient() {
        return getInstance();
    }

    public static ApiClient getApplicationClient() {
        return getInstance();
    }

    public static ApiClient getOrderHistoryApi() {
        return getInstance();
    }

    /**
     * The call runs asynchronously, and results arrive through CallbackAdapter, which parses the
     * body into a JSONObject or raw text.
     */
    public final void enqueue(Call<ResponseBody> call, ApiCallback callback) {
        call.enqueue(new CallbackAdapter(callback));
    }

    /**
     * execute and send both enqueue asynchronously, exactly like enqueue.
     */
    public final void execute(Call<ResponseBody> call, ApiCallback callback) {
        enqueue(call, callback);
    }

    public final void send(Call<ResponseBody> call, ApiCallback callback) {
        enqueue(call, callback);
    }

    public final void fetchApplication(ApiCallback callback) {
        enqueue(applicationsService.getApplications(ApiEndpoints.instance.headers()), callback);
    }

    public final void fetchConfig(ApiCallback callback) {
        fetchApplication(callback);
    }

    /**
     * Menu requests are handled by ApiClient3, not by this client's services.
     */
    public final void getMenu(String menuRef, ApiCallback callback) {
        ApiClient3.getInstance().fetchMenu(menuRef, callback);
    }

    public final void getCustomer(String customerId, ApiCallback callback) {
        enqueue(customerService.getCustomer(ApiEndpoints.instance.headers(), customerId), callback);
    }

    public final void getLoyalty(String customerId, ApiCallback callback) {
        enqueue(customerService.getCustomerLoyalty(ApiEndpoints.instance.headers(), customerId), callback);
    }

    /**
     * fetchLoyalty, getLoyaltyByCustomerId and fetchLoyaltyBalance all issue this same loyalty
     * request.
     */
    public final void fetchLoyalty(String customerId, ApiCallback callback) {
        getLoyalty(customerId, callback);
    }

    public final void getLoyaltyByCustomerId(String customerId, ApiCallback callback) {
        getLoyalty(customerId, callback);
    }

    public final void fetchLoyaltyBalance(String customerId, ApiCallback callback) {
        getLoyalty(customerId, callback);
    }

    public final void createAddress(CreateCustomerAddressBody body, String customerId, ApiCallback callback) {
        // Creation uses the JSON headers because it sends a body, and the last service argument is
        // always null here.
        enqueue(customerService.createCustomerAddress(ApiEndpoints.instance.jsonHeaders(), customerId, body, null), callback);
    }

    public final void createCustomerAddress(CreateCustomerAddressBody body, String customerId, ApiCallback callback) {
        createAddress(body, customerId, callback);
    }

    public final void addAddress(CreateCustomerAddressBody body, String customerId, ApiCallback callback) {
        createAddress(body, customerId, callback);
    }

    public final void getAddresses(String customerId, ApiCallback callback) {
        // The trailing service argument is null for every address lookup.
        enqueue(customerService.getCustomerAddresses(ApiEndpoints.instance.headers(), customerId, null), callback);
    }

    public final void fetchAddresses(String customerId, ApiCallback callback) {
        getAddresses(customerId, callback);
    }

    public final void getCustomerAddresses(String customerId, ApiCallback callback) {
        getAddresses(customerId, callback);
    }

    public final void getFavorites(String customerId, String page, ApiCallback callback) {
        enqueue(customerService.getFavoriteItems(ApiEndpoints.instance.headers(), customerId, page), callback);
    }

    public final void fetchFavorites(String customerId, String page, ApiCallback callback) {
        getFavorites(customerId, page, callback);
    }

    public final void fetchSettings(String customerId, ApiCallback callback) {
        // fetchSettings requests the customer's cards.
        enqueue(customerService.getCustomerCards(ApiEndpoints.instance.headers(), customerId), callback);
    }

    public final void getOrderHistory(String customerId, String size, ApiCallback callback) {
        // size is forwarded as given, and ApiClient2.getCustomerOrders passes null for it.
        enqueue(customerService.getOrders(ApiEndpoints.instance.headers(), customerId, null, size), callback);
    }

    public final void cancelTransaction(String transactionId, ApiCallback callback) {
        // The provider name sent with the refund deletion is fixed, so every cancel alias targets
        // that same provider.
        enqueue(customerService.deleteLoyaltyRefund(ApiEndpoints.instance.headers(), "alrajhi", transactionId), callback);
    }

    /**
     * cancelDorvivexTransaction, cancelLoyaltyTransaction, deleteLoyaltyRefund and fetch all issue
     * this same refund deletion.
     */
    public final void cancelDorvivexTransaction(String transactionId, ApiCallback callback) {
        cancelTransaction(transactionId, callback);
    }

    public final void cancelLoyaltyTransaction(String transactionId, ApiCallback callback) {
        cancelTransaction(transactionId, callback);
    }

    public final void deleteLoyaltyRefund(String transactionId, ApiCallback callback) {
        cancelTransaction(transactionId, callback);
    }

    public final void fetch(String transactionId, ApiCallback callback) {
        cancelTransaction(transactionId, callback);
    }
}
