package app.cart;

import app.api.ApiCallback;
import logging.ErrorLogger;

/** The refund of a cleared Al Rajhi points transaction: nothing to show, a failure is logged. */
public final class LoyaltyRefundCallback implements ApiCallback {

    @Override
    public final void onError(Object error) {
        ErrorLogger.logError(error);
    }

    @Override
    public final void onSuccess(Object object) {
    }
}
