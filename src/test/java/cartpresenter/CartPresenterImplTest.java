/*
 * Drives the cart presenter through a CartView proxy that records each call's name and arguments,
 * while the signed-in app's local server answers the presenter's requests. Each test fills
 * SessionCache with the order type and branch or address it needs, calls presenter methods, and
 * then reads the newest recorded call of a view method through last. last first runs the main
 * looper, so callbacks posted by server answers have reached the view. The two setup items, at
 * 14.0 and 24.0, are the base of every total checked.
 */
package cartpresenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemCombo;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.core.SessionCache;
import app.core.SignedInApp;

/**
 * The cart screen's presenter against the in-process server (its calculation POST orders/calculate,
 * the branch check GET locations/{id}?_time-utc=), with the screen stood in by a recording CartView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartPresenterImplTest {
    private SignedInApp app;
    /**
     * Each entry is {method name, argument array}; the proxy appends to it, and last and names
     * read it newest-first or in order.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private CartPresenterImpl presenter;

    @Before
    public void setUp() throws Exception {
        app = SignedInApp.start();
        // Methods returning boolean, int or double get false, 0 or 0.0, because a proxy handler
        // must not return null for a primitive result; every other method gets null.
        CartView view = (CartView) Proxy.newProxyInstance(CartView.class.getClassLoader(), new Class<?>[]{CartView.class},
                (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args});
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? (Object) Boolean.FALSE : type == int.class ? (Object) 0 : type == double.class ? (Object) 0.0 : null;
                });
        presenter = new CartPresenterImpl(view);
        // Both items have quantity 1, so the starting subtotal is 14.0 + 24.0 = 38.0.
        SessionCache.getInstance().addCartItem(item("101", 14.0, "Chicken shawarma wrap"));
        SessionCache.getInstance().addCartItem(item("102", 24.0, "Beef shawarma plate"));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void editsTheCartAndShowsTheServersTotals() throws Exception {
        pickupAt("3", "King Fahd Road");
        presenter.loadCart();
        assertEquals(2, presenter.getCartItemCount());

        // Raises the wrap at index 0 from 1 to 2, which the check on index 0 below confirms after
        // the plate is removed.
        presenter.changeQuantity(0, true);
        presenter.updateItemNote(1, "No onions");
        assertEquals("No onions", SessionCache.getInstance().getCartMenuItems().get(1).getAttributes().getNotes());
        // Removing index 1 drops the 24.0 plate, leaving 2 × 14.0 = 28.0 as the sum and the total,
        // with no discount between them.
        presenter.removeItem(true, 1);

        assertEquals(1, SessionCache.getInstance().getCartMenuItems().size());
        assertEquals(2, SessionCache.getInstance().getCartMenuItems().get(0).getAttributes().getQuantity());
        Object[] totals = last("showTotals");
        assertEquals(28.0, (double) totals[1], 0.001);
        assertEquals(28.0, (double) totals[3], 0.001);
    }

    @Test
    public void aValidCouponLowersTheTotalAndAnUnknownOneShowsTheServersError() throws Exception {
        pickupAt("3", "King Fahd Road");
        presenter.loadCart();
        // 10% of 38.0 is 3.8, so the view's second, third and fourth arguments are expected as
        // 38.0, 3.8 and 34.2.
        presenter.applyCoupon("SAVE10");
        assertEquals("10% off your order", last("showCoupon")[1]);
        Object[] totals = last("showTotals");
        assertEquals(38.0, (double) totals[1], 0.001);
        assertEquals(3.8, (double) totals[2], 0.001);
        assertEquals(34.2, (double) totals[3], 0.001);

        presenter.applyCoupon("NOSUCHCODE");
        assertEquals("Sorry but the coupon code you have entered is invalid.", last("showError")[0]);
        // A refused code leaves no coupon stored in the session.
        assertNull(SessionCache.getInstance().getCouponCode());

        // An expired code gets its own message, distinct from the one for an unknown code.
        presenter.applyCoupon("RAMADAN23");
        assertEquals("The coupon code has expired.", last("showError")[0]);
    }

    @Test
    public void aDeliveryUnderTheMinimumIsRefused() throws Exception {
        SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
        SessionCache.getInstance().setOrderAddress(Address.parseAddress(new JSONObject("{\"type\":\"address\",\"id\":\"1\",\"attributes\":{\"label\":\"Home\"}}")));
        presenter.loadCart();
        // Only the 14.0 wrap is left, so the message must name a delivery minimum of 30 that the
        // cart falls short of.
        presenter.removeItem(true, 1);

        presenter.proceedToCheckout(null);

        String message = (String) last("showMessage")[0];
        // The message is expected to start with the translated order_minimum text and a space.
        assertTrue(message, message.startsWith(SessionCache.getInstance().translate("order_minimum") + " "));
        assertTrue(message, message.contains("30"));
    }

    @Test
    public void aBranchClosedAtTheScheduledTimeStopsTheCheckout() throws Exception {
        pickupAt("1", "Olaya");
        presenter.loadCart();
        // Clearing the record drops the showTotals call made by loadCart, so the check below only
        // sees calls made after the closed-branch check.
        calls.clear();

        // 02:00 in Riyadh: Olaya opens at 10:00
        presenter.proceedToCheckout("2030-01-01 23:00");

        assertEquals(SessionCache.getInstance().translate("store_is_closed"), last("onOrderError")[0]);
        assertFalse(names().contains("showTotals"));
    }

    @Test
    public void aPickupScheduledWhileTheBranchIsOpenIsCalculatedAndPlaced() throws Exception {
        pickupAt("1", "Olaya");
        presenter.loadCart();

        // 12:00 in Riyadh
        presenter.proceedToCheckout("2030-01-02 09:00");

        // Called only for its check: last throws if the order was never placed.
        last("onOrderPlaced");
        Object[] totals = last("showTotals");
        // Neither item was changed, so the total stays 14.0 + 24.0 = 38.0.
        assertEquals(38.0, (double) totals[3], 0.001);
    }

    @Test
    public void mealsWithDifferentSandwichesStayTwoLinesOfTheCart() {
        // The two meals share id 301 and differ only in which sandwich component is selected.
        SessionCache.getInstance().addCartItem(meal("101"));
        SessionCache.getInstance().addCartItem(meal("102"));

        List<String> lines = new ArrayList<>();
        for (MenuItem item : SessionCache.getInstance().getCartMenuItems()) {
            lines.add(item.getId() + " x" + item.getAttributes().getQuantity());
        }
        // The first two lines are the setup items; each meal keeps quantity 1 on its own line
        // instead of being merged into one 301 line with quantity 2.
        assertEquals(List.of("101 x1", "102 x1", "301 x1", "301 x1"), lines);
    }

    /**
     * The id picks which of the server's branches the presenter queries; the name only fills the
     * store's attributes.
     */
    private void pickupAt(String id, String name) throws Exception {
        SessionCache.getInstance().setOrderType(OrderType.PICKUP);
        SessionCache.getInstance().setOrderStore(Store.parseStore(new JSONObject()
                .put("type", "location").put("id", id).put("attributes", new JSONObject().put("name", name))));
    }

    private static MenuItem item(String id, double price, String name) {
        MenuItem item = new MenuItem();
        item.setId(id);
        item.setPrice(price);
        item.getAttributes().setName(name);
        item.getAttributes().setQuantity(1);
        return item;
    }

    /** A meal of the sandwich chosen and a laban of the same size. */
    private static MenuItem meal(String sandwich) {
        MenuItem meal = item("301", 25.0, "Shawarma meal");
        meal.isCombo = true;
        MenuItemComponents sandwiches = new MenuItemComponents();
        // Both sandwiches are offered as choices, and only the one passed in is marked selected.
        for (String id : List.of("101", "102")) {
            ComponentModifierItem choice = new ComponentModifierItem();
            choice.id = id;
            choice.selected = id.equals(sandwich);
            sandwiches.items.add(choice);
        }
        // A single selected size with quantity 1; it is the same for every meal, so only the
        // sandwich choice tells two meals apart.
        ModifierItem size = new ModifierItem();
        size.setId("1301");
        size.getAttributes().setSelected(true);
        size.getAttributes().setQuantity(1);
        ModifierGroup sizes = new ModifierGroup();
        sizes.setModifierItems(new ArrayList<>(List.of(size)));
        ComponentModifierItem laban = new ComponentModifierItem();
        laban.id = "203";
        laban.selected = true;
        laban.modifierGroups.add(sizes);
        MenuItemComponents drinks = new MenuItemComponents();
        drinks.items.add(laban);
        MenuItemCombo combo = new MenuItemCombo();
        combo.components.add(sandwiches);
        combo.components.add(drinks);
        meal.combo.add(combo);
        return meal;
    }

    private Object[] last(String name) {
        // the server's answers reach the presenter through the main thread's queue
        shadowOf(Looper.getMainLooper()).idle();
        // Walks backwards, so a method the view received several times yields its latest
        // arguments.
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(name)) return (Object[]) calls.get(i)[1];
        }
        // The failure lists every recorded method name, in call order, to show what the presenter
        // did instead.
        throw new AssertionError(name + " not called; calls: " + names());
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object[] call : calls) names.add((String) call[0]);
        return names;
    }
}
