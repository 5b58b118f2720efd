package app.connect.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    /**
     * Records which constructor ran: 1 for the main looper, 0 for a supplied handler. execute()
     * posts the same way for both.
     */
    public final int kind;
    public final Handler handler;

    /**
     * Creates an executor that posts to the main looper.
     */
    public MainThreadExecutor() {
        this.kind = 1;
        // Posted runnables run on the main thread after the current message finishes.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates an executor that posts to the given handler.
     *
     * @param handler {@link Handler} that receives the posted runnables.
     */
    public MainThreadExecutor(Handler handler) {
        this.kind = 0;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                this.handler.post(runnable);
                break;
            default:
                this.handler.post(runnable);
                break;
        }
    }
}
