/*
 * Runnable that, for case 4, redraws the store markers on the order-type map and then updates that
 * fragment's order-type UI. It takes the pickup list or the other list according to isPickup,
 * removes all old markers, adds one marker per store, then shows pickup or selects dine-in and
 * dismisses dialogs.
 */
package androidx.emoji2.text;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bakkar.android.R;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import app.core.ContextUtils;

public final class f_2 implements Runnable {
    public final Object capture;
    public final Object first;
    public final Object second;
    public final int caseId;

    public f_2(Object capture, Object first, Object second, int caseId) {
        this.capture = capture;
        this.first = first;
        this.second = second;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 4: {
                OrderTypeFragment fragment = (OrderTypeFragment) capture;
                // second holds the pickup stores and first the other stores; both must be
                // ArrayList<Store>.
                ArrayList<Store> stores = fragment.isPickup ? (ArrayList<Store>) second : (ArrayList<Store>) first;
                for (Marker marker : fragment.markers) {
                    if (marker != null) {
                        marker.remove();
                    }
                }
                // Clearing after removal keeps the list in step with the map even when no new
                // markers are drawn below.
                fragment.markers.clear();
                // With no map or no attached activity no markers are added, but the order-type
                // steps after this block still run.
                if (fragment.map != null && fragment.getActivity() != null) {
                    for (int i = 0; i < stores.size(); i++) {
                        Store store = stores.get(i);
                        // The title is the store's index in the chosen list, e.g. the third store
                        // is titled "2", tying each marker to its list position.
                        MarkerOptions options = new MarkerOptions()
                                .position(new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng()))
                                .title(String.valueOf(i))
                                .icon(ContextUtils.getMarkerIcon(fragment.getActivity(), R.drawable.marker_store_unselected));
                        fragment.markers.add(fragment.map.addMarker(options));
                    }
                }
                if (fragment.isPickup) {
                    fragment.showPickup();
                } else if (fragment.isDineIn) {
                    fragment.selectOrderType(com.ixravel.solosdk.api.models.objects.OrderType.DINE_IN);
                }
                fragment.dismissDialogs();
                return;
            }
        }
    }
}
