/*
 * Ends the address sync chain: it stores the menu sync response text through DeviceResponseHandler
 * on success and logs the error otherwise.
 */
package app.auth;

import app.api.ApiCallback;
import app.core.DeviceResponseHandler;
import logging.ErrorLogger;

public final class AddressSyncLogCallback implements ApiCallback {
    @Override
    public final void onError(Object error) {
        ErrorLogger.log(error);
    }

    @Override
    public final void onSuccess(Object data) {
        String logResponse = data.toString();
        DeviceResponseHandler.storeDevice(logResponse);
    }
}
