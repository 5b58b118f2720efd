/*
 * API callback that ignores successful responses and writes any error to the error log.
 */
package handlers;

import app.api.ApiCallback;
import logging.ErrorLogger;

public final class ViewFinder implements ApiCallback {
    @Override
    public final void onSuccess(Object response) {
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.log(error);
    }
}
