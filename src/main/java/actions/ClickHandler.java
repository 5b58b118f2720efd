package actions;

import com.google.android.gms.tasks.OnFailureListener;

/** Listeners of the guest screen's Play services tasks; the SMS consent prompt may fail to start, which changes nothing. */
public final class ClickHandler {
    public static final OnFailureListener FAILURE_LISTENER = e -> {
    };
}
