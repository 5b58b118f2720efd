/*
 * Stores the device record returned after the push token is sent, through DeviceResponseHandler as
 * DeviceRegisterCallback does; errors are only logged.
 */
package app.auth3;

import logging.ErrorLogger;

import app.core.DeviceResponseHandler;

import app.api.ApiCallback;

public final class PushTokenCallback implements ApiCallback {
    @Override
    public void onSuccess(Object result) {
        DeviceResponseHandler.storeDevice(result.toString());
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.logError(error);
    }
}
