/*
 * Stores the text of a successful response through DeviceResponseHandler and logs any error; it
 * does nothing else with either.
 */
package app.auth;

import app.api.ApiCallback;
import app.core.DeviceResponseHandler;
import logging.ErrorLogger;

public final class LogErrorCallback implements ApiCallback {
    @Override
    public final void onError(Object error) {
        ErrorLogger.log(error);
    }

    @Override
    public final void onSuccess(Object data) {
        String deviceResponse = data.toString();
        DeviceResponseHandler.storeDevice(deviceResponse);
    }
}
