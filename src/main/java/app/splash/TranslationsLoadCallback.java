/*
 * Handles the device registration answer. Errors are logged. On success the response is stored
 * through DeviceResponseHandler and, if an app context now exists, the customer is loaded in the
 * current language and handled by TranslationsRetryCallback.
 */
package app.splash;

import logging.ErrorLogger;

import app.core.DeviceResponseHandler;
import app.core.LanguageManager;
import app.core.SessionStore;
import app.api.ApiCallback;
import api.ApiClient3;

public final class TranslationsLoadCallback implements ApiCallback {

    @Override
    public final void onError(Object obj) {
        ErrorLogger.logError(obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        DeviceResponseHandler.storeDevice(obj.toString());
        if (!SessionStore.getInstance().appContext().isEmpty()) {
            ApiClient3.getInstance().fetchCustomer(SessionStore.getInstance().appContext(), LanguageManager.getInstance().getLanguageCode(), new TranslationsRetryCallback());
        }
    }
}
