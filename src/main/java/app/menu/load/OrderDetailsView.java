/*
 * Declares what a screen must do to show one order: its status timeline, a route and store marker
 * on a map, items, ratings, messages and progress, plus cancelling and reloading loyalty points.
 * It is typed as an MvpPresenter over OrderHistoryView. All members except two are abstract;
 * onCustomerArrived and onLoadingComplete have default bodies.
 */
package app.menu.load;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;

import ui.MvpPresenter;

public interface OrderDetailsView extends MvpPresenter<OrderHistoryView> {
    void showStatusAt(int position);

    void showRoute(LatLng origin, LatLng destination);

    void showStoreMarker(LatLng latLng, String address);

    void showItems(OrderDetails order, ArrayList<MenuItem> items);

    void showOrderList(boolean showSummary, ArrayList<OrderHistory> orderHistories);

    void showOrder(OrderHistory orderHistory);

    void showRatings(OrderStatus orderStatus, List<Rating> ratings);

    void showEmptyState();

    void showStatusTimeline(ArrayList<OrderStatus> orderStatuses, boolean forceExpand);

    void showOrderStatus(OrderDetails orderDetails, OrderStatus orderStatus);

    void showErrorMessage(String message);

    void showSuccessMessage(String message);

    void showToast(String message);

    void showOrderDetails(OrderDetails orderDetails, Store store);

    void cancel();

    void hideProgress();

    String formatStatus(String status);

    void reloadLoyaltyPoints();

    /**
     * Does nothing unless an implementer overrides it.
     */
    default void onCustomerArrived() {
    }

    /**
     * Reads the shared session cache once loading finishes and calls showEmptyState only when the
     * cart holds at least one menu item; with an empty cart the view is left unchanged.
     */
    default void onLoadingComplete() {
        if (!app.core.SessionCache.getInstance().getCartMenuItems().isEmpty()) {
            showEmptyState();
        }
    }
}
