/*
 * Handles the reply to registerDevice. On success it stores the returned device data and, when an
 * access token exists, calls updateDevice with TokenSendCallback. On failure it logs the message.
 */
package com.ixravel.firebase;

import api.ApiClient3;

import app.api.ApiCallback;

import logging.ErrorLogger;

import app.core.DeviceResponseHandler;
import app.core.LanguageManager;
import app.core.SessionStore;

public final class RegistrationCallback implements ApiCallback {
    @Override
    public final void onSuccess(Object result) {
        DeviceResponseHandler.storeDevice(result.toString());
        // An empty access token means no session, so the update call is skipped.
        if(!SessionStore.getInstance().getAccessToken().isEmpty()){
            ApiClient3.getInstance().updateDevice(SessionStore.getInstance().getAccessToken(), LanguageManager.getInstance().getLanguage(), new TokenSendCallback());
        }
    }

    @Override
    public final void onError(Object message) {
        ErrorLogger.log(message);
    }
}
