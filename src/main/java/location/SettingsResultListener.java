package location;

import com.google.android.gms.common.api.Status;

import api.ApiException;
import api.ResolvableStatusException;
import connection.SuccessListener;
import tasks.OnCanceledListener;
import tasks.TaskCompletionSource;

public final class SettingsResultListener implements SuccessListener, OnCanceledListener {
    public final TaskCompletionSource taskCompletionSource;

    @Override
    public final void onSuccess(Object obj) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) obj;
        Status status = locationSettingsResult.status;
        if (status.q()) {
            this.taskCompletionSource.setResult(new CheckSettingsCall(locationSettingsResult));
        } else if (status.h()) {
            this.taskCompletionSource.setException(new ResolvableStatusException(status));
        } else {
            this.taskCompletionSource.setException(new ApiException(status));
        }
    }

    @Override
    public final void onCanceled() {
        this.taskCompletionSource.cancellationSource.cancel();
    }

    public SettingsResultListener(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }
}
