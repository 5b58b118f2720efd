package app.order.ui;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Store;

import app.order.lists.StoreListAdapter;
import app.order.StoreListView;

public final class OrderTypeLocationCallback implements ActivityResultCallback, GoogleMap.d_2 {
    public final OrderTypeFragment fragment;

    public OrderTypeLocationCallback(OrderTypeFragment orderTypeFragment) {
        this.fragment = orderTypeFragment;
    }

    @Override
    public final void b(Marker marker) {
        OrderTypeFragment orderTypeFragment = fragment;
        try {
            if (marker.b() != null) {
                String s = marker.b();
                if (s == null || s.length() == 0) {
                    return;
                }
                String b2 = marker.b();
                int parseInt = b2 != null ? Integer.parseInt(b2) : 0;
                // A store already selected in either list is focused, any other one is selected
                StoreListAdapter storeListAdapter = orderTypeFragment.primaryStoreAdapter;
                if (storeListAdapter != null && storeListAdapter.selectedPosition == parseInt) {
                    orderTypeFragment.focusStore(true, parseInt);
                    return;
                }
                StoreListAdapter storeListAdapter2 = orderTypeFragment.secondaryStoreAdapter;
                if (storeListAdapter2 == null || storeListAdapter2.selectedPosition != parseInt) {
                    StoreListView storeListView = orderTypeFragment.orderPresenter;
                    Store storeAt = storeListView.getStoreAt(!orderTypeFragment.secondaryListSelected, parseInt);
                    if (storeAt != null) {
                        orderTypeFragment.selectStore(parseInt, storeAt, true);
                        return;
                    }
                    return;
                }
                orderTypeFragment.focusStore(true, parseInt);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        OrderTypeFragment orderTypeFragment = fragment;
        orderTypeFragment.loadAddresses();
    }
}
