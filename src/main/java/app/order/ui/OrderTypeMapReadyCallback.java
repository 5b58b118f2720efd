package app.order.ui;

import android.content.res.Configuration;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixravel.order.views.OrderTypeFragment;

import app.core.LanguageManager;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import cards.SavedCardActionListener;

import s0.d_2;

public final class OrderTypeMapReadyCallback implements OnMapReadyCallback {
    public final OrderTypeFragment fragment;

    public OrderTypeMapReadyCallback(OrderTypeFragment orderTypeFragment) {
        this.fragment = orderTypeFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        OrderTypeFragment orderTypeFragment = fragment;
        orderTypeFragment.map = googleMap;
        d_2 d = googleMap.d();
        if (d != null) {
            d.e();
        }
        GoogleMap googleMap2 = orderTypeFragment.map;
        d_2 d2 = googleMap2 != null ? googleMap2.d() : null;
        if (d2 != null) {
            d2.i();
        }
        GoogleMap googleMap3 = orderTypeFragment.map;
        d_2 d3 = googleMap3 != null ? googleMap3.d() : null;
        if (d3 != null) {
            d3.g();
        }
        String languageCode = LanguageManager.getInstance().getLanguageCode();
        String str = "en";
        if (Intrinsics.areEqual(languageCode, "ar")) {
            str = "ar";
        }
        Locale locale = new Locale(str);
        Locale.setDefault(locale);
        Configuration configuration = orderTypeFragment.requireActivity().getBaseContext().getResources().getConfiguration();
        configuration.setLocale(locale);
        GoogleMap googleMap4 = orderTypeFragment.map;
        if (googleMap4 != null) {
            googleMap4.g(new SavedCardActionListener(orderTypeFragment, 18));
        }
        GoogleMap googleMap5 = orderTypeFragment.map;
        if (googleMap5 != null) {
            googleMap5.h(new OrderTypeLocationCallback(orderTypeFragment));
        }
    }
}
