package app.order;

import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.order.viewholders.AddressViewHolder;
import com.ixravel.order.viewholders.StoreViewHolder;
import com.ixravel.order.viewholders.TimeLineViewHolder;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import ui.BasePresenter;

import location.LocationTracker;

public interface StoreListView extends BasePresenter {
    Address addressAt(int position);

    void bindAddress(int position, AddressViewHolder addressViewHolder, boolean selectable, boolean selected, boolean editable);

    void bindStore(boolean elvetro, int position, StoreViewHolder storeViewHolder, boolean selected);

    void bindTimeline(int position, TimeLineViewHolder timeLineViewHolder);

    void clearFilter();

    void clearMap();

    int countStores(boolean elvetro, boolean filtered);

    void dismissDialog();

    void finishLoading();

    void hideEmptyState();

    void hideProgress();

    int indexOfName(String name);

    int indexOfStore(boolean elvetro);

    String getAddressName(LatLng latLng);

    Address getAddressAt(int position);

    int getOrderType();

    Address getSavedAddress(int position);

    int getSelectedIndex();

    ArrayList<MenuItem> getMenuItems();

    ArrayList<Store> getNearbyStores();

    String getSearchText();

    ArrayList<Store> getStores();

    Store getStoreAt(boolean elvetro, int position);

    boolean isValid(String text);

    void refreshView();

    void reload();

    void setAddress(Address address);

    void selectPage(int page);

    void setAddressAt(int position, Address address);

    void setListener(LocationTracker locationTracker);

    void setRefreshing(boolean refreshing);

    void setStoreFilter(boolean elvetro, int position);

    void setStoreEnabled(boolean elvetro, int position);

    void showDialog(String title, String message, String action);

    void showEmpty();

    void showEmptyState();

    void showMessage(String message);

    void showProgress();

    void updateAddress(boolean selected, Address address, boolean save);

    void updateStoreState(boolean elvetro, int position);

    void resolveLocation(Geocoder geocoder);

    void addAddress(Address address);
}
