/*
 * Status listener that removes a completed result from its tracker, so the tracker no longer fails
 * it.
 */
package app.connect.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class RemoveResultCallback implements com.google.android.gms.common.api.PendingResult.StatusListener {

    public final PendingResultTracker owner;
    public final BasePendingResult result;

    public RemoveResultCallback(PendingResultTracker owner, BasePendingResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        // Removal ignores the status, so a result is dropped whether it succeeded or failed.
        owner.pendingResults.remove(result);
    }
}
