/*
 * Stores a successful response's text through DeviceResponseHandler.storeDevice and logs errors;
 * RatingsLogCallback uses it for its device-language update.
 */
package app.main.listeners;

import app.core.DeviceResponseHandler;
import logging.ErrorLogger;
import app.api.ApiCallback;

public final class PromotionLogCallback implements ApiCallback {
    @Override
    public final void onSuccess(Object result) {
        DeviceResponseHandler.storeDevice(result.toString());
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.logError(error);
    }
}
