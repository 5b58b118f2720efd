/*
 * Interface of display operations for orders and stores. It covers map markers, routes and
 * centering, addresses, store lists, order details, status history and ratings, plus labels,
 * errors and loading state. It extends MvpPresenter parameterized with StoreListView.
 */
package app.order;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import ui.MvpPresenter;

public interface OrderTrackingView extends MvpPresenter<StoreListView> {
    void clearMarkers();

    void hideLoading();

    void hideMap();

    void moveTo(LatLng latLng);

    void setDeliveryAddress(@Nullable Address address);

    void setMapMarker(LatLng latLng, String title);

    void setOrderTypes(Set<OrderType> orderTypes);

    void showAddress(Address address);

    void showAddresses(ArrayList<Address> addresses, ArrayList<Address> otherAddresses);

    void showCenter(LatLng latLng);

    void showDestination(Address address);

    void showDetails(OrderDetails orderDetails);

    void showError(String message);

    void showHistory(ArrayList<OrderStatus> statuses);

    void showLabel(String text);

    void showNote(String text);

    void showPhone(String text);

    void showPickup(Address address);

    void showRatings(OrderStatus orderStatus, List<Rating> ratings);

    void showRoute(OrderType orderType, LatLng origin, LatLng destination, LatLngBounds bounds);

    void showStatus(OrderStatus orderStatus);

    void showStore(Store store);

    void showStoreInfo(Store store, String text);

    /**
     * Pickup stores and elvetro stores arrive as two separate lists in a single call.
     */
    void showStores(ArrayList<Store> pickupStores, ArrayList<Store> elvetroStores);

    void showSubtitle(String text);

    void showTitle(String text);

    void updateStore(int position, Store store, boolean selected);

    /**
     * The only method with a body, and it does nothing, so implementers need not override it.
     */
    default void setCartExpiry() {
    }
}
