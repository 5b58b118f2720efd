/** Stand-in for the Maps SDK's map UI settings (see SupportMapFragment): keeps what the app turns off. */

package com.google.android.gms.maps;

/**
 * Only stores each flag; nothing is drawn, so turning one off changes no map controls.
 */
public final class UiSettings {
    public boolean compassEnabled = true;
    public boolean mapToolbarEnabled = true;
    public boolean zoomControlsEnabled = true;
    public boolean tiltGesturesEnabled = true;
    public boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
