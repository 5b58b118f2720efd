/*
 * Receives the customer response requested after device registration, storing it through
 * DeviceResponseHandler on success and only logging on error.
 */
package app.splash;

import logging.ErrorLogger;

import app.core.DeviceResponseHandler;
import app.api.ApiCallback;

public final class TranslationsRetryCallback implements ApiCallback {

    @Override
    public final void onError(Object obj) {
        ErrorLogger.logError(obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        DeviceResponseHandler.storeDevice(obj.toString());
    }
}
