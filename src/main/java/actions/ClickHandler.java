/*
 * A shared task failure listener whose body is empty, so any failure passed to it is ignored.
 */
package actions;

import com.google.android.gms.tasks.OnFailureListener;

public final class ClickHandler {
    public static final OnFailureListener FAILURE_LISTENER = e -> {
    };
}
