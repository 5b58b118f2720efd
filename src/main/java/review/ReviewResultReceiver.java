package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import playtasks.ResultCallback;

public final class ReviewResultReceiver extends ResultReceiver {

    public final ResultCallback callback;

    public ReviewResultReceiver(Handler handler, ResultCallback callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        this.callback.setResult(null);
    }
}
