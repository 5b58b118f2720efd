/*
 * Wraps one settings check as a RemoteCall. When the connection layer calls call with the
 * connected client and a TaskCompletionSource, it sends the stored request to the client's
 * LocationManagerService. The reply goes through a SettingsCallbacksAdapter to a
 * SettingsResultListener that completes the task. The same class is also the task's success value,
 * with a LocationSettingsResult in the shared request field.
 */
package location;

import java.util.Objects;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.Preconditions;
import app.connect.internal.RemoteCall;
import locationimpl.LocationClientImpl;
import location.internal.LocationManagerService;
import location.internal.SettingsCallbacksAdapter;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CheckSettingsCall implements RemoteCall {
    /**
     * Holds a LocationSettingsRequest or a LocationSettingsResult, depending on which constructor
     * built it; call casts it to LocationSettingsRequest.
     */
    public Object request;

    public CheckSettingsCall(LocationSettingsRequest locationSettingsRequest) {
        this.request = locationSettingsRequest;
    }

    public CheckSettingsCall(LocationSettingsResult locationSettingsResult) {
        this.request = locationSettingsResult;
    }

    @Override // app.connect.internal.RemoteCall
    public final void call(Object obj, Object obj2) {
        LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.request;
        GoogleApi locationClientImpl = (LocationClientImpl) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        SettingsResultListener settingsResultListener = new SettingsResultListener(taskCompletionSource);
        Objects.requireNonNull(locationClientImpl);
        // A null request stops here with IllegalArgumentException before any service call.
        Preconditions.checkArgument(locationSettingsRequest != null, "locationSettingsRequest can't be null nor empty.");
        SettingsCallbacksAdapter callbacksAdapter = new SettingsCallbacksAdapter(settingsResultListener);
        ((LocationManagerService) locationClientImpl.getService()).checkLocationSettings(locationSettingsRequest, callbacksAdapter);
    }
}
