/*
 * Wraps the system LocationManager for GPS fixes and relays each one to an optional listener;
 * start registers and replays the last known fix, stop unregisters, and startTracking and
 * stopTracking are aliases.
 */
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public final class LocationTracker implements android.location.LocationListener {

    public interface LocationListener {
        void onLocationChanged(Location location);
    }

    public final LocationManager locationManager;
    /**
     * Set this before start() to receive the replayed fix; while it is null, fixes are dropped.
     */
    public LocationListener listener;

    public LocationTracker(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void start() {
        // Requests fixes with a 60 × 1000 ms minimum interval and no minimum distance on the main
        // looper; this throws SecurityException without location permission.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60 * 1000, 0, this, Looper.getMainLooper());
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            onLocationChanged(last);
        }
    }

    public void stop() {
        locationManager.removeUpdates(this);
    }

    public void startTracking() {
        start();
    }

    public void stopTracking() {
        stop();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
