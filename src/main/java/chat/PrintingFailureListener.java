/*
 * Prints the stack trace of a failed channel creation and does nothing else.
 */
package chat;

import com.google.android.gms.tasks.OnFailureListener;

public final class PrintingFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }
}
