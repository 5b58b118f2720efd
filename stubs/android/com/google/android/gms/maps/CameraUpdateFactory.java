/** Stand-in for the Maps SDK's camera update factory (see SupportMapFragment; the served one needs the Play services map). */

package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, -1);
    }

    /** Centred on the bounds (the zoom that fits them is not worked out: the stand-in draws nothing). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // The padding is ignored here; the Maps SDK insets the bounds by that many pixels from the
        // map's edges.
        return new CameraUpdate(bounds.getCenter(), -1);
    }

    /** One zoom level out of where the camera is. */
    public static CameraUpdate zoomOut() {
        return new CameraUpdate(null, -1, -1);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
