/*
 * Adapts an ApiCallback to an RxJava SingleEmitter: a success value is passed to onSuccess, an
 * error becomes onError, and the emitter is then disposed.
 */
package app.splash;

import app.api.ApiCallback;
import logging.ErrorLogger;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

public final class SingleEmitterCallback implements ApiCallback {

    public final SingleEmitter emitter;

    public SingleEmitterCallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onError(Object error) {
        // The error's string form is logged before it is emitted.
        ErrorLogger.logError(error.toString());
        // Exceptions and other Throwables are passed on as they are. Any other error object is
        // replaced by a Throwable with the message "unhandled_exception".
        if (error instanceof Exception) {
            emitter.onError((Exception) error);
        } else if (error instanceof Throwable) {
            emitter.onError((Throwable) error);
        } else {
            emitter.onError(new Throwable("unhandled_exception"));
        }
        ((Disposable) emitter).dispose();
    }

    @Override
    public final void onSuccess(Object obj) {
        // The response object is emitted unchanged, and subscribers must cast it themselves.
        emitter.onSuccess(obj);
        ((Disposable) emitter).dispose();
    }
}
