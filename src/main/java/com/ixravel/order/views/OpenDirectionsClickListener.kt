/*
 * When the view is clicked, builds a Google Maps directions URI and opens it with an ACTION_VIEW
 * intent from the fragment's activity. The destination comes from the shared store reference, and
 * the origin is the session's order coordinates.
 */
package com.ixravel.order.views

import android.content.Intent
import android.net.Uri
import com.ixravel.solosdk.api.models.objects.Store
import java.util.concurrent.atomic.AtomicReference
import app.core.SessionCache
import app.core.StringUtils2

class OpenDirectionsClickListener(private val store: AtomicReference<Store?>, private val fragment: OrderTypeFragment) : android.view.View.OnClickListener { override fun onClick(view: android.view.View) {
    // The empty path segment gives the path a trailing slash; api=1 and travelmode=driving are
    // fixed.
    val builder = Uri.Builder()
        .scheme("https")
        .authority("www.google.com")
        .appendPath("maps")
        .appendPath("dir")
        .appendPath("")
        .appendQueryParameter("api", "1")
        .appendQueryParameter("travelmode", "driving")
    // Destination is formatted as "lat,lng", and a null store or null attributes contributes the
    // text null.
    builder.appendQueryParameter(
        "destination",
        "" + store.get()?.attributes?.lat + "," + store.get()?.attributes?.lng
    )
    // Origin is added only when StringUtils2 reports a location.
    if (StringUtils2.isLocationAvailable()) builder.appendQueryParameter(
        "origin",
        SessionCache.getInstance().orderLatitude.toString() + "," + SessionCache.getInstance().orderLongitude
    )
    // A null activity skips the launch, and any exception from startActivity is printed rather
    // than rethrown.
    try {
        fragment.activity?.startActivity(Intent(Intent.ACTION_VIEW, builder.build()))
    } catch (e: Exception) { e.printStackTrace() }
} }
