/*
 * ListenerHolder notifier that hands the LocationResult given at construction to the held
 * LocationCallback's onLocationResult. Failed notifications do nothing.
 */
package location.internal;

import com.google.android.gms.location.LocationResult;

import app.connect.internal.ListenerHolder;
import location.LocationCallback;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult locationResult;

    public LocationResultNotifier(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    /**
     * Each call passes the same result object; obj must be a LocationCallback or the cast throws
     * ClassCastException.
     */
    @Override // app.connect.internal.ListenerHolder.Notifier
    public final void onNotify(Object obj) {
        ((LocationCallback) obj).onLocationResult(this.locationResult);
    }

    @Override // app.connect.internal.ListenerHolder.Notifier
    public final void onNotifyFailed() {
    }
}
