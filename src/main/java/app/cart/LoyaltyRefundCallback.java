/*
 * Logs a failed loyalty refund through ErrorLogger and does nothing with a successful result.
 */
package app.cart;

import app.api.ApiCallback;
import logging.ErrorLogger;

public final class LoyaltyRefundCallback implements ApiCallback {

    @Override
    public final void onError(Object error) {
        ErrorLogger.logError(error);
    }

    @Override
    public final void onSuccess(Object object) {
    }
}
