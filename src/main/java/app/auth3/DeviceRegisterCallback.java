/*
 * Stores the device record returned by device registration through DeviceResponseHandler. If the
 * session has a non-empty app context, it then sends the push token with the current language
 * code, and PushTokenCallback stores that reply the same way. Errors are only logged.
 */
package app.auth3;

import logging.ErrorLogger;

import api.ApiClient3;

import app.core.DeviceResponseHandler;
import app.core.LanguageManager;
import app.core.SessionStore;

import app.api.ApiCallback;

public final class DeviceRegisterCallback implements ApiCallback {
    @Override
    public void onSuccess(Object result) {
        DeviceResponseHandler.storeDevice(result.toString());

        if (!SessionStore.getInstance().appContext().isEmpty()) {
            ApiClient3.getInstance().sendPushToken(
                    SessionStore.getInstance().appContext(),
                    LanguageManager.getInstance().getLanguageCode(),
                    new PushTokenCallback()
            );
        }
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.logError(error);
    }
}
