/*
 * When the request it is attached to succeeds, it ignores the payload, requests the address list
 * and hands the reply to AddressListCallback; errors are only logged.
 */
package app.auth;

import app.api.ApiCallback;
import network.ApiClient;
import logging.ErrorLogger;

public final class FetchAddressCallback implements ApiCallback {
    @Override
    public final void onSuccess(Object data) {
        ApiClient.getInstance().getAddresses(
                android.support.v4.media.b_2.a(),
                new AddressListCallback()
        );
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.log(error);
    }
}
