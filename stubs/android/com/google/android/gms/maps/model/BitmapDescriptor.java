/** Stand-in for the Maps SDK's marker image (see maps.SupportMapFragment): the bitmap itself. */

package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
