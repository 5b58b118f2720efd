/*
 * Handles the updateDevice reply sent from RegistrationCallback: success stores the returned
 * device data, and failure logs the message.
 */
package com.ixravel.firebase;

import app.api.ApiCallback;

import logging.ErrorLogger;

import app.core.DeviceResponseHandler;

public final class TokenSendCallback implements ApiCallback {
    @Override
    public final void onSuccess(Object result) {
        DeviceResponseHandler.storeDevice(result.toString());
    }

    @Override
    public void onError(Object message) {
        ErrorLogger.log(message);
    }
}
