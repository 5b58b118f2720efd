/*
 * Turns the outcome of a settings check into the completion of a TaskCompletionSource. onSuccess
 * completes it with a result or an exception, depending on the status, and onCanceled cancels it.
 */
package location;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsResultListener implements OnSuccessListener, OnCanceledListener {
    public final TaskCompletionSource taskCompletionSource;

    @Override
    public final void onSuccess(Object obj) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) obj;
        Status status = locationSettingsResult.status;
        // When status.q() holds, the task succeeds with the result wrapped in a CheckSettingsCall.
        // Otherwise status.h() chooses between ResolvableApiException and plain ApiException, both
        // of which carry the status.
        if (status.q()) {
            this.taskCompletionSource.setResult(new CheckSettingsCall(locationSettingsResult));
        } else if (status.h()) {
            this.taskCompletionSource.setException(new ResolvableApiException(status));
        } else {
            this.taskCompletionSource.setException(new ApiException(status));
        }
    }

    @Override
    public final void onCanceled() {
        // Cancellation goes through the source's cancellationSource instead of setResult or
        // setException.
        this.taskCompletionSource.cancellationSource.cancel();
    }

    public SettingsResultListener(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }
}
