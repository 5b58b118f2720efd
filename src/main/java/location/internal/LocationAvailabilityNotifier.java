/*
 * ListenerHolder notifier that calls onLocationAvailability on the held LocationCallback. Failed
 * notifications are ignored.
 */
package location.internal;

import com.google.android.gms.location.LocationAvailability;

import app.connect.internal.ListenerHolder;
import location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
    public final LocationAvailability locationAvailability;

    public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
        this.locationAvailability = locationAvailability;
    }

    /**
     * obj is the listener from the ListenerHolder; it must be a LocationCallback or the cast
     * throws ClassCastException.
     */
    @Override // app.connect.internal.ListenerHolder.Notifier
    public final void onNotify(Object obj) {
        ((LocationCallback) obj).onLocationAvailability();
    }

    /**
     * Nothing needs undoing when delivery fails.
     */
    @Override // app.connect.internal.ListenerHolder.Notifier
    public final void onNotifyFailed() {
    }
}
