package handlers;

import app.api.ApiCallback;
import logging.ErrorLogger;

/** The answer to refunding a bank-points transaction the cart no longer uses: nothing waits for it. */
public final class ViewFinder implements ApiCallback {
    @Override
    public final void onSuccess(Object response) {
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.log(error);
    }
}
