/*
 * Implements ApiCallback with empty handlers, so both success and error responses are dropped.
 */
package callbacks;

import app.api.ApiCallback;

public final class callbacksubmi implements ApiCallback {
    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onError(Object errorResponse) {
    }
}
