/*
 * Configures an order's map once it has loaded. It stores the map on the order fragment, turns off
 * the map toolbar, zoom controls and compass, sets the default locale from the app language, and
 * finally installs a presenter on the map fragment. The map has to be stored on the fragment
 * first, because the later settings read it back from the fragment's field.
 */
package app.order.ui2;

import app.core.LanguageManager;
import cards.SavedCardActionListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.ixravel.history.views.OrderFragment;
import com.ixravel.history.views.OrderSupportMapFragment;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyListener
implements OnMapReadyCallback {
    public final OrderFragment fragment;
    public final OrderSupportMapFragment mapFragment;

    public MapReadyListener(OrderFragment orderFragment, OrderSupportMapFragment orderSupportMapFragment) {
        this.fragment = orderFragment;
        this.mapFragment = orderSupportMapFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMapWrapper) {
        OrderFragment orderFragment = this.fragment;
        OrderSupportMapFragment orderSupportMapFragment = this.mapFragment;
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        orderFragment.googleMap = googleMapWrapper;
        googleMapWrapper.getUiSettings().setMapToolbarEnabled(false);
        GoogleMap googleMap = orderFragment.googleMap;
        Intrinsics.checkNotNull(googleMap);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        GoogleMap currentMap = orderFragment.googleMap;
        Intrinsics.checkNotNull(currentMap);
        currentMap.getUiSettings().setCompassEnabled(false);
        // Keep the map labels in the app's language
        String language = !Intrinsics.areEqual(LanguageManager.getInstance().getLanguage(), "ar") ? "en" : "ar";
        // Any language other than "ar" maps to "en", so a French setting still gives an English
        // locale. The locale replaces the JVM-wide default and the base context's configuration,
        // so other code that uses Locale.getDefault() sees it too.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        orderFragment.requireActivity().getBaseContext().getResources().getConfiguration().setLocale(locale);
        // The presenter is installed last, after the map is stored and the locale is set.
        orderSupportMapFragment.presenter = new SavedCardActionListener(orderFragment, 13);
    }
}
