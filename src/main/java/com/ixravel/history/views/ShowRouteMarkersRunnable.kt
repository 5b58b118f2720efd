package com.ixravel.history.views

import c6.s_2
import com.bakkar.android.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ixravel.base.BaseActivity
import k9.b_2
import app.core.ContextUtils as MapUtils

class ShowRouteMarkersRunnable(private val fragment: OrderFragment, private val customerLatLng: LatLng, private val activity: BaseActivity, private val driverLatLng: LatLng) : Runnable {
    override fun run() {
        fragment.customerMarker?.c()
        fragment.driverMarker?.c()
        if (fragment.map != null) {
            val markerOptions = b_2()
            markerOptions.h(customerLatLng)
            markerOptions.u = .5f
            markerOptions.v = .8f
            markerOptions.t = MapUtils.getMarkerIcon(
                    activity,
                    R.drawable.ic_marker_customer
            )
            fragment.customerMarker = fragment.map!!.a(
                    markerOptions
            )

            val driverMarkerOptions = b_2()
            driverMarkerOptions.h(driverLatLng)
            driverMarkerOptions.u = .5f
            driverMarkerOptions.v = .5f
            driverMarkerOptions.t = MapUtils.getMarkerIcon(
                    activity,
                    R.drawable.ic_marker_driver
            )
            fragment.driverMarker = fragment.map!!.a(driverMarkerOptions)

            val builder = LatLngBounds.Builder()
            builder.include(customerLatLng)
            builder.include(driverLatLng)
            fragment.map!!.b(
                    s_2.p(
                            builder.build(),
                            100
                    )
            )
        }
    }
}
