/*
 * Finishes setting up OrderTypeFragment's map once Google Maps delivers it. It stores the map on
 * the fragment and turns off the compass, the map toolbar and tilt gestures. It sets the default
 * locale and the activity base context's configuration locale to Arabic when the app language code
 * is ar, and to English otherwise. It then attaches a SavedCardActionListener as the map-loaded
 * callback and an OrderTypeLocationCallback as the marker click listener.
 */
package app.order.ui;

import android.content.res.Configuration;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixravel.order.views.OrderTypeFragment;

import app.core.LanguageManager;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import cards.SavedCardActionListener;

import com.google.android.gms.maps.UiSettings;

public final class OrderTypeMapReadyCallback implements OnMapReadyCallback {
    public final OrderTypeFragment fragment;

    public OrderTypeMapReadyCallback(OrderTypeFragment orderTypeFragment) {
        this.fragment = orderTypeFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        OrderTypeFragment orderTypeFragment = fragment;
        orderTypeFragment.map = googleMap;
        UiSettings d = googleMap.getUiSettings();
        if (d != null) {
            d.setCompassEnabled(false);
        }
        // Later steps read the map back from the fragment field rather than from the parameter, so
        // each one checks it for null.
        GoogleMap googleMap2 = orderTypeFragment.map;
        UiSettings d2 = googleMap2 != null ? googleMap2.getUiSettings() : null;
        if (d2 != null) {
            d2.setMapToolbarEnabled(false);
        }
        GoogleMap googleMap3 = orderTypeFragment.map;
        UiSettings d3 = googleMap3 != null ? googleMap3.getUiSettings() : null;
        if (d3 != null) {
            d3.setTiltGesturesEnabled(false);
        }
        String languageCode = LanguageManager.getInstance().getLanguageCode();
        String str = "en";
        if (Intrinsics.areEqual(languageCode, "ar")) {
            str = "ar";
        }
        Locale locale = new Locale(str);
        // Locale.setDefault changes the process-wide default, so every later locale-sensitive
        // formatting is affected, not only the map.
        Locale.setDefault(locale);
        Configuration configuration = orderTypeFragment.requireActivity().getBaseContext().getResources().getConfiguration();
        configuration.setLocale(locale);
        GoogleMap googleMap4 = orderTypeFragment.map;
        if (googleMap4 != null) {
            googleMap4.setOnMapLoadedCallback(new SavedCardActionListener(orderTypeFragment, 18));
        }
        GoogleMap googleMap5 = orderTypeFragment.map;
        if (googleMap5 != null) {
            googleMap5.setOnMarkerClickListener(new OrderTypeLocationCallback(orderTypeFragment));
        }
    }
}
