/*
 * Checks what OrderPresenter leaves in SessionCache as the customer picks an order type and a
 * branch or delivery address. The presenter runs against the in-process server with Screen as its
 * view. Screen keeps the pickup store list, every label and error text, and the address line. Each
 * test sets the order type and position in SessionCache, calls the presenter, then runs idle()
 * before reading the session. SessionCache holds the chosen store, address and table number.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.core.SessionCache;
import app.core.SignedInApp;

/** The order type and the branch (or the delivery address) the customer picks are what the session carries to the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderTypeTest {
    private SignedInApp app;
    private final Screen screen = new Screen();
    private OrderPresenter presenter;

    @Before
    public void setUp() throws Exception {
        app = SignedInApp.start();
        presenter = new OrderPresenter(screen);
        // start() runs before every test step, as the screen would call it when it opens.
        presenter.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void pickupFromTheNearestBranchAndDeliveryToASavedAddress() throws Exception {
        // The position is set as strings, before selectPage, so the pickup list it loads is
        // ordered for this point.
        SessionCache.getInstance().setOrderLatitude("24.8101");
        SessionCache.getInstance().setOrderLongitude("46.6052");
        // Selecting page 1 loads the pickup stores into screen.pickupStores through showStores.
        presenter.selectPage(1);
        List<String> names = new ArrayList<>();
        for (Store store : screen.pickupStores) names.add(store.getAttributes().getName());
        // Positions used below: 0 is store 2, 1 is store 3 (the id the coupon tests give this
        // name), 2 is store 1.
        assertEquals(List.of("Al Malqa", "King Fahd Road", "Olaya"), names);

        SessionCache.getInstance().setOrderType(OrderType.PICKUP);
        // Picks the store at the given position in the shown list: position 0 is store "2".
        presenter.setStoreFilter(true, 0);
        // The choice completes through posted callbacks, so the looper is run before reading the
        // session.
        idle();
        assertEquals(OrderType.PICKUP, SessionCache.getInstance().getOrderType());
        assertEquals("2", SessionCache.getInstance().getOrderStore().getId());

        SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
        // The address at 24.7352, 46.6261 is served by store 1, which the session takes as the
        // order store along with address 1.
        presenter.setAddress(savedAddress());
        idle();
        assertEquals(OrderType.DELIVERY, SessionCache.getInstance().getOrderType());
        assertEquals("1", SessionCache.getInstance().getOrderStore().getId());
        assertEquals("1", SessionCache.getInstance().getOrderAddress().getId());
        // Screen stores the text of showPhone as shownAddress, so the presenter shows the address
        // line through that call.
        assertEquals("Prince Sultan Road, Al Muhammadiyah", screen.shownAddress);
    }

    @Test
    public void theTableNumberStaysOnlyAtABranchThatAsksForIt() throws Exception {
        SessionCache.getInstance().setOrderLatitude("24.8101");
        SessionCache.getInstance().setOrderLongitude("46.6052");
        presenter.selectPage(1);
        SessionCache.getInstance().setOrderType(OrderType.DINE_IN);
        // A table number set before the branch is chosen; the next two steps show which branch
        // keeps it.
        SessionCache.getInstance().setDineInTableNumber("12");
        // Position 2 is store 1, which keeps the table number "12".
        presenter.setStoreFilter(true, 2);
        idle();
        assertEquals("1", SessionCache.getInstance().getOrderStore().getId());
        assertEquals("12", SessionCache.getInstance().getDineInTableNumber());

        // Position 0 is store 2: the number is cleared to an empty string, not to null.
        presenter.setStoreFilter(true, 0);
        idle();
        assertEquals("2", SessionCache.getInstance().getOrderStore().getId());
        assertEquals("", SessionCache.getInstance().getDineInTableNumber());
    }

    @Test
    public void deliveryToAnAddressNoBranchServesIsRefused() throws Exception {
        // Edits the server's stored record in place: store 1, which served this address above, no
        // longer delivers, so no branch serves it.
        app.server.store.table("locations").get(1).addProperty("delivery-enabled", 0);
        SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
        presenter.setAddress(savedAddress());
        idle();
        // The refusal may come through showLabel or showError, since both add to labels. It is
        // compared with the session's translation rather than fixed wording.
        assertTrue(screen.labels.contains(SessionCache.getInstance().translate("we_do_not_deliver_to_your_area")));
        // A refused address is not kept as the order address.
        assertNull(SessionCache.getInstance().getOrderAddress());
    }

    /**
     * A saved address with id 1, with latitude and longitude as strings, in the shape
     * Address.parseAddress reads.
     */
    private static Address savedAddress() throws Exception {
        JSONObject attributes = new JSONObject().put("label", "Home").put("line1", "Prince Sultan Road, Al Muhammadiyah")
                .put("lat", "24.7352").put("long", "46.6261");
        return Address.parseAddress(new JSONObject().put("id", "1").put("type", "address").put("attributes", attributes));
    }

    /**
     * Runs the main looper 50 times with 10 ms pauses, about half a second in all, rather than
     * until a condition. A step that takes longer would not be seen.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** What the order-type screen is shown. */
    static final class Screen implements OrderTrackingView {
        /**
         * Replaced by the list showStores is given, not a copy of it.
         */
        ArrayList<Store> pickupStores = new ArrayList<>();
        final List<String> labels = new ArrayList<>();
        String shownAddress;

        @Override public void setPresenter(StoreListView presenter) { }
        @Override public void setupFonts() { }
        @Override public void setupTranslations() { }
        @Override public void setupViews() { }
        @Override public void clearMarkers() { }
        @Override public void hideLoading() { }
        @Override public void hideMap() { }
        @Override public void moveTo(LatLng latLng) { }
        @Override public void setDeliveryAddress(Address address) { }
        @Override public void setMapMarker(LatLng latLng, String title) { }
        @Override public void setOrderTypes(Set<OrderType> orderTypes) { }
        @Override public void showAddress(Address address) { }
        @Override public void showAddresses(ArrayList<Address> addresses, ArrayList<Address> otherAddresses) { }
        @Override public void showCenter(LatLng latLng) { }
        @Override public void showDestination(Address address) { }
        @Override public void showDetails(OrderDetails orderDetails) { }
        /**
         * Errors and labels share one list, so the refusal check passes whichever call the
         * presenter makes.
         */
        @Override public void showError(String message) { labels.add(message); }
        @Override public void showHistory(ArrayList<OrderStatus> statuses) { }
        @Override public void showLabel(String text) { labels.add(text); }
        @Override public void showNote(String text) { }
        @Override public void showPhone(String text) { shownAddress = text; }
        @Override public void showPickup(Address address) { }
        @Override public void showRatings(OrderStatus orderStatus, List<Rating> ratings) { }
        @Override public void showRoute(OrderType orderType, LatLng origin, LatLng destination, LatLngBounds bounds) { }
        @Override public void showStatus(OrderStatus orderStatus) { }
        @Override public void showStore(Store store) { }
        @Override public void showStoreInfo(Store store, String text) { }
        /**
         * Only the first list is kept; the second list passed is ignored.
         */
        @Override public void showStores(ArrayList<Store> pickupStores, ArrayList<Store> elvetroStores) { this.pickupStores = pickupStores; }
        @Override public void showSubtitle(String text) { }
        @Override public void showTitle(String text) { }
        @Override public void updateStore(int position, Store store, boolean selected) { }
    }
}
