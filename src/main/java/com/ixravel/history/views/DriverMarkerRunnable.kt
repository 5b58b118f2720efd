package com.ixravel.history.views

import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.bakkar.android.R
import com.google.android.gms.maps.model.LatLng
import com.ixravel.main.MainActivity
import k9.b_2
import utils.LatLngInterpolator
import app.core.ContextUtils as MapUtils

class DriverMarkerRunnable(private val fragment: OrderFragment,
                           private val activity: MainActivity,
                           text: String?,
                           private val latLng: LatLng) : Runnable {
    override fun run() {
        val marker = fragment.driverMarker
        if (marker != null) {
            val interpolator = LatLngInterpolator.Linear()
            val startPosition = marker.a()
            val handler = Handler()
            val start = SystemClock.uptimeMillis()
            val interpolator2 = LinearInterpolator()
            handler.post(DriverMarkerAnimationRunnable(start, interpolator2, fragment, interpolator, startPosition, latLng, handler))

        } else {
            val markerOptions = b_2()
            markerOptions.h(latLng)
            markerOptions.u = .5f
            markerOptions.v = .5f
            markerOptions.t = MapUtils.getMarkerIcon(
                    activity,
                    R.drawable.ic_marker_driver
            )
            fragment.driverMarker = fragment.map!!.a(markerOptions)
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
        var fraction: Float = 0f
        var interpolatedFraction: Float = 0f

        override fun run() {
            val elapsed = SystemClock.uptimeMillis() - startTime
            fraction = elapsed / 3000f
            interpolatedFraction = interpolator.getInterpolation(fraction)
            val driverMarker = fragment.driverMarker!!
            val position = interpolator2.interpolate(interpolatedFraction, startLatLng, endLatLng)
            if (position == null) {
                throw IllegalArgumentException("latlng cannot be null - a position is required.")
            }
            try {
                driverMarker.a.J0(position)
            } catch (e: RemoteException) {
                throw s4.a_2(e)
            }
            if (fraction < 1) {
                handler.postDelayed(this, 16)
            }
        }

    }
}
