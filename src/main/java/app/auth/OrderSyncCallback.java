/*
 * Follows the same flow as the address sync, but for orders. The response text is stored through
 * DeviceResponseHandler, and a menu sync for the stored app context and current language starts
 * only when that context is non-empty. OrderSyncLogCallback stores the sync result.
 */
package app.auth;

import app.api.ApiCallback;
import app.client.MenuApiClient;
import app.core.DeviceResponseHandler;
import app.core.LanguageManager;
import app.core.SessionStore;
import logging.ErrorLogger;

public final class OrderSyncCallback implements ApiCallback {
    @Override
    public final void onError(Object error) {
        ErrorLogger.log(error);
    }

    @Override
    public final void onSuccess(Object data) {
        String orderResponse = data.toString();
        DeviceResponseHandler.storeDevice(orderResponse);

        if (!SessionStore.getInstance().appContext().isEmpty()) {
            MenuApiClient.getDefaultInstance().sync(
                    SessionStore.getInstance().appContext(),
                    LanguageManager.getInstance().getLanguageCode(),
                    new OrderSyncLogCallback()
            );
        }
    }
}
