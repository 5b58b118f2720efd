package callbacks;

import app.api.ApiCallback;

/** Callback of a request whose result is ignored (the cancelled payment transaction before the upsells go in the cart). */
public final class callbacksubmi implements ApiCallback {
    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onError(Object errorResponse) {
    }
}
