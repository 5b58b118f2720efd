/*
 * API callback that ignores both success and error results, for calls whose outcome needs no
 * handling.
 */
package com.ixravel.base;

import app.api.ApiCallback;

public final class NoOpResultCallback implements ApiCallback {

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onError(Object obj) {
    }
}
