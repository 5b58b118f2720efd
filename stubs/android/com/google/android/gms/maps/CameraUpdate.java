/** Stand-in for the Maps SDK's camera update (see SupportMapFragment): where to (or stay) and, if set, the zoom or a zoom step. */

package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final float zoomBy;

    CameraUpdate(LatLng target, float zoom) {
        this(target, zoom, 0);
    }

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }
}
