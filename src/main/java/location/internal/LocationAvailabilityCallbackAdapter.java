/*
 * Forwards the outcome of an AppConfig operation to a LocationStatusCallback, always with a null
 * location. The callback is cast to LocationStatusListener, so it must implement that type or a
 * ClassCastException follows.
 */
package location.internal;

import com.google.android.gms.common.api.Status;

import location.LocationStatusListener;

public final class LocationAvailabilityCallbackAdapter extends AppConfig {
    public final LocationStatusCallback callback;

    public LocationAvailabilityCallbackAdapter(LocationStatusCallback locationStatusCallback) {
        this.callback = locationStatusCallback;
    }

    @Override // location.internal.AppConfig
    public final void onCancelled() {
        LocationStatusCallback locationStatusCallback = this.callback;
        // Cancellation is reported with the fixed Status.v, not with a status taken from the
        // operation.
        Status status = Status.v;
        ((LocationStatusListener) locationStatusCallback).onLocationStatus(status, null);
    }

    @Override // location.internal.AppConfig
    public final void onResult(FeedbackBinding feedbackBinding) {
        // When status.q() is true the result is dropped; only the other case reaches the callback,
        // with the result's own status.
        if (feedbackBinding.status.q()) {
            return;
        }
        LocationStatusCallback locationStatusCallback = this.callback;
        ((LocationStatusListener) locationStatusCallback).onLocationStatus(feedbackBinding.status, null);
    }
}
