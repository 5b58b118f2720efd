/*
 * Play services failure listener that logs a chat channel creation failure together with the
 * exception message.
 */
package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.core.LogUtils;

public final class ViewFinder implements OnFailureListener {
    @Override
    public final void onFailure(@NonNull Exception e) {
        LogUtils.logError("Chat channel not created: " + e.getMessage());
    }
}
