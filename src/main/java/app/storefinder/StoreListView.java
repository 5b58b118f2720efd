/*
 * Calls the store finder presenter makes to update its screen: the store list, errors, one row's
 * refresh, the user's map position and store detail.
 */
package app.storefinder;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import ui.MvpPresenter;

public interface StoreListView extends MvpPresenter {
    void showStores(ArrayList<Store> stores);
    void showError(String message);
    void refreshStoreItem(boolean isSelected, int position);
    void showUserLocation(LatLng position);
    void showStoreDetail(Store store);
}
