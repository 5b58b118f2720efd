/*
 * Serves OrderTypeFragment both as an activity-result callback and as the map's marker click
 * listener. Any activity result, whatever it contains, reruns the location settings check. A
 * marker click reads the marker title as a store index. If that index is already selected in the
 * dine-in or pickup adapter, the fragment focuses it through updateStoreSelection. Otherwise the
 * store is looked up in the presenter and passed to updateStore. OrderTypeMapReadyCallback
 * installs it as the marker listener.
 */
package app.order.ui;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Store;

import app.order.lists.StoreListAdapter;
import app.order.StoreListView;

public final class OrderTypeLocationCallback implements ActivityResultCallback, GoogleMap.OnMarkerClickListener {
    public final OrderTypeFragment fragment;

    public OrderTypeLocationCallback(OrderTypeFragment orderTypeFragment) {
        this.fragment = orderTypeFragment;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        OrderTypeFragment orderTypeFragment = fragment;
        try {
            if (marker.getTitle() != null) {
                String s = marker.getTitle();
                // An empty title consumes the click without doing anything. A non-numeric title
                // throws NumberFormatException, which is caught below.
                if (s == null || s.length() == 0) {
                    return true;
                }
                String b2 = marker.getTitle();
                int parseInt = b2 != null ? Integer.parseInt(b2) : 0;
                // A store already selected in either list is focused, any other one is selected
                StoreListAdapter storeListAdapter = orderTypeFragment.dineInStoresAdapter;
                // For example, title "3" with the dine-in adapter at selectedPosition 3 calls
                // updateStoreSelection(true, 3) and consumes the click.
                if (storeListAdapter != null && storeListAdapter.selectedPosition == parseInt) {
                    orderTypeFragment.updateStoreSelection(true, parseInt);
                    return true;
                }
                StoreListAdapter storeListAdapter2 = orderTypeFragment.pickupStoresAdapter;
                if (storeListAdapter2 == null || storeListAdapter2.selectedPosition != parseInt) {
                    StoreListView storeListView = orderTypeFragment.orderPresenter;
                    // The first argument is the negation of isPickup. A null store still consumes
                    // the click.
                    Store storeAt = storeListView.getStoreAt(!orderTypeFragment.isPickup, parseInt);
                    if (storeAt != null) {
                        orderTypeFragment.updateStore(parseInt, storeAt, true);
                        return true;
                    }
                    return true;
                }
                orderTypeFragment.updateStoreSelection(true, parseInt);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached for a null title or a parse failure. Returning false lets the map apply its
        // default marker handling.
        return false;
    }

    @Override
    public final void onActivityResult(Object obj) {
        OrderTypeFragment orderTypeFragment = fragment;
        orderTypeFragment.checkLocationSettings();
    }
}
