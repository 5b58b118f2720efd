/*
 * Completes the held task with a null result on any callback; the result code and bundle are
 * ignored.
 */
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {

    public final TaskCompletionSource callback;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        this.callback.setResult(null);
    }
}
