package chat;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Prints the stack trace of a failed message send; nothing is retried or shown.
 */
public final class SendFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }
}
