/*
 * Lazily created singleton whose order-history call forwards the customer id, size and callback to
 * the shared ApiClient. getInstance is synchronized, so concurrent first calls create a single
 * instance.
 */
package zi;

import app.api.ApiCallback;
import network.ApiClient;

public final class ApiClientHolder {
    public static ApiClientHolder instance;

    public static synchronized ApiClientHolder getInstance() {
        if (instance == null) {
            instance = new ApiClientHolder();
        }
        return instance;
    }

    public final void getCustomerOrderHistory(String customerId, String size, ApiCallback callback) {
        ApiClient.getInstance().getOrderHistory(customerId, size, callback);
    }
}
