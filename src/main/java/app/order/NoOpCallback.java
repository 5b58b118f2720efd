/*
 * ApiCallback that ignores both success and error results.
 */
package app.order;

import app.api.ApiCallback;

public final class NoOpCallback implements ApiCallback {
    @Override
    public final void onError(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
