/*
 * Reacts to a newly created customer address by fetching the address list again and handing it to
 * AddressListCallback; failures are only logged.
 */
package app.auth3;

import network.ApiClient;

import logging.ErrorLogger;

import app.api.ApiCallback;

public final class CreateAddressCallback implements ApiCallback {
    @Override
    public void onSuccess(Object result) {
        ApiClient.getInstance().fetchAddresses(android.support.v4.media.b_2.a(), new AddressListCallback());
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.logError(error);
    }
}
