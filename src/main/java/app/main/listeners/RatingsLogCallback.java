/*
 * Finishes a device registration. It stores the response text through DeviceResponseHandler, then,
 * if SessionStore holds a non-empty app context, sends the device language and lets
 * PromotionLogCallback handle that reply. Errors are only logged.
 */
package app.main.listeners;

import app.core.DeviceResponseHandler;
import app.core.LanguageManager;
import app.core.SessionStore;
import api.ApiClient3;
import logging.ErrorLogger;
import app.api.ApiCallback;

public final class RatingsLogCallback implements ApiCallback {
    @Override
    public final void onSuccess(Object result) {
        DeviceResponseHandler.storeDevice(result.toString());

        if (!SessionStore.getInstance().appContext().isEmpty()) {
            ApiClient3.getInstance().updateDeviceLanguage(SessionStore.getInstance().appContext(), LanguageManager.getInstance().getLanguageCode(), new PromotionLogCallback());
        }
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.logError(error);
    }
}
