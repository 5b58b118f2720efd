/*
 * Base class for location listeners; both hooks are empty, so a subclass overrides only the events
 * it needs.
 */
package location;

import com.google.android.gms.location.LocationResult;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability() {
    }
}
