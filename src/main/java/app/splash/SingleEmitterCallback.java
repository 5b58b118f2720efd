package app.splash;

import app.api.ApiCallback;
import logging.ErrorLogger;

public final class SingleEmitterCallback implements ApiCallback {

    public final fm.f_2 emitter;

    public SingleEmitterCallback(fm.f_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onError(Object error) {
        ErrorLogger.logError(error.toString());
        if (error instanceof Exception) {
            ((om.c_2.a_2) emitter).b((Exception) error);
        } else if (error instanceof Throwable) {
            ((om.c_2.a_2) emitter).b((Throwable) error);
        } else {
            ((om.c_2.a_2) emitter).b(new Throwable("unhandled_exception"));
        }
        ((om.c_2.a_2) emitter).a();
    }

    @Override
    public final void onSuccess(Object obj) {
        om.c_2.a_2 singleEmitter = (om.c_2.a_2) emitter;
        Object current = singleEmitter.get();
        jm.b_2 disposed = jm.b_2.DISPOSED;
        // Deliver the value only once, unless the emitter is already disposed
        if (current != disposed) {
            gm.b_2 previous = (gm.b_2) singleEmitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    singleEmitter.q.onSuccess(obj);
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        ((om.c_2.a_2) emitter).a();
    }
}
