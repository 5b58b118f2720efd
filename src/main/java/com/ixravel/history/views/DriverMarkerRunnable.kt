/*
 * Places or moves the driver marker on the fragment's map. If the fragment has no driver marker
 * yet, run adds one at the new position with the driver icon centred on the point. If a marker
 * exists, run records its current position and the start time, then posts an animation step to a
 * Handler. Each step interpolates between the old and new positions and reposts itself until the
 * time is up. Every frame reads the fragment's driverMarker, so that marker must stay non-null
 * while the animation runs.
 */
package com.ixravel.history.views

import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.bakkar.android.R
import com.google.android.gms.maps.model.LatLng
import com.ixravel.main.MainActivity
import com.google.android.gms.maps.model.MarkerOptions as b_2
import app.core.Interpolator2 as LatLngInterpolator
import app.core.ContextUtils as MapUtils

class DriverMarkerRunnable(private val fragment: OrderFragment,
                           private val activity: MainActivity,
                           text: String?,
                           private val latLng: LatLng) : Runnable {
    override fun run() {
        val marker = fragment.driverMarker
        if (marker != null) {
            val interpolator = LatLngInterpolator.LinearInterpolator2()
            val startPosition = marker.position
            // Handler() binds to the calling thread's Looper, so run must execute on a thread that
            // has one, such as the main thread.
            val handler = Handler()
            val start = SystemClock.uptimeMillis()
            val interpolator2 = LinearInterpolator()
            handler.post(DriverMarkerAnimationRunnable(start, interpolator2, fragment, interpolator, startPosition, latLng, handler))

        } else {
            val markerOptions = b_2()
            markerOptions.position(latLng)
            markerOptions.anchor(.5f, .5f)
            markerOptions.icon(MapUtils.getMarkerIcon(
                    activity,
                    R.drawable.ic_marker_driver
            ))
            // The fragment's map must be non-null here; the !! throws otherwise.
            fragment.driverMarker = fragment.map!!.addMarker(markerOptions)
        }
    }

    // Moves the driver marker to the new position over 3 seconds, one step about every 16 ms
    class DriverMarkerAnimationRunnable(private val startTime: Long,
                                        private val interpolator: Interpolator,
                                        private val fragment: OrderFragment,
                                        private val interpolator2: LatLngInterpolator,
                                        private val startLatLng: LatLng,
                                        private val endLatLng: LatLng,
                                        private val handler: Handler) : Runnable {
        /**
         * Raw share of the 3000 ms that has elapsed; the animation stops once it reaches 1.
         */
        var fraction: Float = 0f
        var interpolatedFraction: Float = 0f

        override fun run() {
            val elapsed = SystemClock.uptimeMillis() - startTime
            // For example, 1500 ms elapsed gives 0.5, and LinearInterpolator leaves it at 0.5, so
            // the marker sits halfway along the path.
            fraction = elapsed / 3000f
            interpolatedFraction = interpolator.getInterpolation(fraction)
            val driverMarker = fragment.driverMarker!!
            val position = interpolator2.interpolate(interpolatedFraction, startLatLng, endLatLng)
            if (position == null) {
                throw IllegalArgumentException("latlng cannot be null - a position is required.")
            }
            try {
                driverMarker.position = position
            } catch (e: RemoteException) {
                // The checked RemoteException is rethrown as the unchecked Maps exception type.
                throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
            }
            // The final frame can overshoot slightly, for example 3010 ms gives about 1.0033, and
            // that value still goes to interpolate before the reposting stops.
            if (fraction < 1) {
                handler.postDelayed(this, 16)
            }
        }

    }
}
