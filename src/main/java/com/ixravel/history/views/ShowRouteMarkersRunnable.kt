/*
 * Replaces the customer and driver markers on the fragment's map and animates the camera so both
 * points are in view. The old markers are removed even when the map is null, and new ones are
 * added only when a map exists.
 */
package com.ixravel.history.views

import com.google.android.gms.maps.CameraUpdateFactory as s_2
import com.bakkar.android.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ixravel.base.BaseActivity
import com.google.android.gms.maps.model.MarkerOptions as b_2
import app.core.ContextUtils as MapUtils

class ShowRouteMarkersRunnable(private val fragment: OrderFragment, private val customerLatLng: LatLng, private val activity: BaseActivity, private val driverLatLng: LatLng) : Runnable {
    override fun run() {
        fragment.customerMarker?.remove()
        fragment.driverMarker?.remove()
        if (fragment.map != null) {
            val markerOptions = b_2()
            markerOptions.position(customerLatLng)
            // The customer icon is centred horizontally and its point sits 80% of the way down the
            // image, while the driver icon below is centred on both axes.
            markerOptions.anchor(.5f, .8f)
            markerOptions.icon(MapUtils.getMarkerIcon(
                    activity,
                    R.drawable.ic_marker_customer
            ))
            fragment.customerMarker = fragment.map!!.addMarker(
                    markerOptions
            )

            val driverMarkerOptions = b_2()
            driverMarkerOptions.position(driverLatLng)
            driverMarkerOptions.anchor(.5f, .5f)
            driverMarkerOptions.icon(MapUtils.getMarkerIcon(
                    activity,
                    R.drawable.ic_marker_driver
            ))
            // The new markers are stored back on the fragment, so a later DriverMarkerRunnable
            // animates this driver marker instead of adding another.
            fragment.driverMarker = fragment.map!!.addMarker(driverMarkerOptions)

            // The bounds span exactly the two positions, and the camera fits them with 100 pixels
            // of padding on each side.
            val builder = LatLngBounds.Builder()
            builder.include(customerLatLng)
            builder.include(driverLatLng)
            fragment.map!!.animateCamera(
                    s_2.newLatLngBounds(
                            builder.build(),
                            100
                    )
            )
        }
    }
}
