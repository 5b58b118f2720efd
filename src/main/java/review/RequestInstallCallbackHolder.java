/*
 * Holds the review manager, the task completion source and a logger tagged
 * "OnRequestInstallCallback" for a request-install callback; it defines no behavior of its own.
 */
package review;

import playservice.CallbackStub;
import playservice.Logger2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestInstallCallbackHolder extends CallbackStub {

    public final TaskCompletionSource callback;

    public final ReviewManager manager;

    public final Logger2 logger;

    public RequestInstallCallbackHolder(ReviewManager reviewManager, TaskCompletionSource callback) {
        Logger2 logger = new Logger2("OnRequestInstallCallback");

        this.manager = reviewManager;
        this.logger = logger;
        this.callback = callback;
    }
}
