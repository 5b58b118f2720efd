/*
 * Robolectric tests of the cart destination in MainActivity, in a signed-in session from
 * SignedInStart over an AppRun whose stub server is stopped after each test. setUp puts menu items
 * 101 and 102 into the SessionCache cart. Most tests then set a pickup store, navigate with
 * openCart, and wait on the total-price text, which the server works out. The checkout tests tap
 * place order, confirm the promised-time dialog, pass through UpsellFragment to PaymentActivity
 * opened with run.open, and for the scheduled order read the row written to the server's orders
 * table. SessionCache is a singleton shared by the app and the tests, so each test sets its order
 * type, store, address or cart before the cart opens.
 */
package com.ixravel.cart.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.main.MainActivity;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.newmenu.MenuItemScreenTest;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.upsell.UpsellFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.core.SessionCache;
import menu.presenter.MenuItemPresenter;

/** The cart destination lists what was added from the menu, with the server's totals; quantity and removal; checkout through the upsell. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CartFragmentTest {
    private AppRun run;
    private MainActivity main;

    @Before
    public void signInAndAdd() throws Exception {
        // run is assigned inside the call so tearDown can stop the same instance.
        main = SignedInStart.start(run = AppRun.start());
        // as the item screen adds them untouched, one of each
        SessionCache.getInstance().addCartItem(AppRun.fromMenu("101"));
        // Row 0 holds 101 and row 1 holds 102, in the order they are added.
        SessionCache.getInstance().addCartItem(AppRun.fromMenu("102"));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theCartListsTheItemsWithTheServersTotalsAndChangesThem() throws Exception {
        // pickupAt builds a store with only type, id and name.
        pickupAt("3", "King Fahd Road");
        CartFragment cart = openCart();
        RecyclerView list = cart.binding.main.cartsList;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Chicken shawarma wrap", row(list, 0, R.id.name));
        // The totals fit row 0 at 14 (the item screen's 14.00 for 101): 38 + 14 = 52 after the
        // plus, and 2 × 14 = 28 once row 1 is gone.
        run.waitFor(() -> cart.binding.main.totalPrice.getText().toString().contains("38"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.plus).performClick();
        run.waitFor(() -> cart.binding.main.totalPrice.getText().toString().contains("52"));
        assertEquals("2", row(list, 0, R.id.quantity));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        // Gives the delete confirmation dialog time to show before it is read.
        run.idle(Duration.ofMillis(300));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the shorter list and the new server total, since they can update at
        // different times.
        run.waitFor(() -> list.getAdapter().getItemCount() == 1 && cart.binding.main.totalPrice.getText().toString().contains("28"));
        // The removal also reaches the session cart, not just the adapter.
        assertEquals(1, SessionCache.getInstance().getCartMenuItems().size());
    }

    @Test
    public void aWrongCouponShowsTheServersErrorAndAValidOneLowersTheServersTotal() throws Exception {
        pickupAt("3", "King Fahd Road");
        CartFragment cart = openCart();
        run.waitFor(() -> cart.binding.main.totalPrice.getText().toString().contains("38"));

        cart.binding.main.promoCode.setText("NOPE");
        cart.binding.main.applyCode.performClick();
        // The server's own error text appears somewhere on the main activity's screen.
        run.waitFor(() -> AppRun.texts(main).contains("Sorry but the coupon code you have entered is invalid."));
        // A refused code is not kept in the session.
        assertNull(SessionCache.getInstance().getCouponCode());

        cart.binding.main.promoCode.setText("SAVE10");
        cart.binding.main.applyCode.performClick();
        // 34.2 is 38 less 3.8, a tenth of the total.
        run.waitFor(() -> cart.binding.main.totalPrice.getText().toString().contains("34.2"));
        // Compared upper-cased, so only the letters need to match.
        assertEquals("SAVE10", SessionCache.getInstance().getCouponCode().toUpperCase());
    }

    @Test
    public void aSizedItemWithExtrasAndAComboCostTheSameOnTheItemScreenInTheCartAndAtTheServer() throws Exception {
        // Clears the cart from setUp, so the cart holds only the two items built on the item
        // screens.
        SessionCache.getInstance().setCartMenuItems(new ArrayList<>());
        MenuItemFragment wrap = MenuItemScreenTest.itemScreen(MenuItemScreenTest.openItem(run, main, "101"));
        MenuItemPresenter presenter = (MenuItemPresenter) wrap.menuPresenter;
        assertTrue(wrap.binding.total.getText().toString().contains("14.00"));
        // Picks size 1102 before the extras are read, since the extras groups come from the
        // selected item.
        presenter.getMenuItemForSize("1102");
        ModifierGroup extras = presenter.getSelectedItem().getModifierGroups().get(0);
        presenter.setModifierItemChecked(true, 0, extras, 0, extras.getModifierItems().get(0));
        // The first two extras of the first group are checked; with the size they raise 14.00 to
        // 21.00.
        presenter.setModifierItemChecked(true, 0, extras, 1, extras.getModifierItems().get(1));
        assertTrue(wrap.binding.total.getText().toString().contains("21.00"));
        wrap.binding.add.performClick();
        // the meal with its first drink, the orange juice at 3.00 more
        MenuItemFragment meal = MenuItemScreenTest.itemScreen(MenuItemScreenTest.openItem(run, main, "104"));
        assertTrue(meal.binding.total.getText().toString().contains("23.00"));
        meal.binding.add.performClick();

        pickupAt("3", "King Fahd Road");
        CartFragment cart = openCart();
        RecyclerView list = cart.binding.main.cartsList;
        assertTrue(row(list, 0, R.id.total_price).contains("21.00"));
        assertTrue(row(list, 1, R.id.total_price).contains("23.00"));
        // 44 is the wrap's 21.00 plus the meal's 23.00.
        run.waitFor(() -> cart.binding.main.totalPrice.getText().toString().contains("44"));
    }

    @Test
    public void aDeliveryUnderTheMinimumIsRefused() throws Exception {
        SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
        SessionCache.getInstance().setOrderAddress(Address.parseAddress(new JSONObject("{\"type\":\"address\",\"id\":\"1\",\"attributes\":{\"label\":\"Home\"}}")));
        // A delivery to address 1 with one 101, a 14.00 cart, which the expected message puts
        // below a minimum of 30.
        SessionCache.getInstance().setCartMenuItems(new ArrayList<>(List.of(AppRun.fromMenu("101"))));
        CartFragment cart = openCart();

        cart.binding.main.placeOrder.performClick();

        run.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String message = ShadowToast.getTextOfLatestToast();
        // The toast starts with the translated order_minimum text and a space, and carries the
        // amount.
        assertTrue(message, message.startsWith(SessionCache.getInstance().translate("order_minimum") + " "));
        assertTrue(message, message.contains("30"));
    }

    @Test
    public void aPickupConfirmedInThePromisedTimeDialogGoesThroughTheUpsellToPayment() throws Exception {
        SessionCache.getInstance().setOrderType(OrderType.PICKUP);
        // Unlike pickupAt, this store is parsed from the server's full locations/3 record.
        SessionCache.getInstance().setOrderStore(Store.parseStore(run.served("locations/3")));
        CartFragment cart = openCart();

        cart.binding.main.placeOrder.performClick();
        // Lets the promised-time dialog show before its view is read.
        run.idle(Duration.ofMillis(300));

        // requireView throws if the dialog fragment has no view yet.
        View dialog = cart.secondaryDialog.requireView();
        assertEquals("King Fahd Road", ((TextView) dialog.findViewById(R.id.store_name)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.promised_time)).getText().toString().contains("10"));
        dialog.findViewById(R.id.confirm).performClick();
        // the branch is open and the order calculated: the upsell, then the payment screen with the upsell in the total
        run.waitFor(() -> shown() instanceof UpsellFragment && ((UpsellFragment) shown()).binding.upsellList.getChildCount() > 0);
        UpsellFragment upsell = (UpsellFragment) shown();
        // The upsell gets 38, the cart total before any upsell item is chosen.
        assertEquals(38f, upsell.getArgs().totalPrice, 0.001);
        // Chooses the first upsell item; the payment total is then expected to contain 40 rather
        // than 38.
        upsell.binding.upsellList.getChildAt(0).findViewById(R.id.container).performClick();
        upsell.binding.placeOrder.performClick();
        // Assigns the started field inside the wait, since a lambda cannot assign a local, and
        // keeps polling until an intent with a component is started.
        run.waitFor(() -> (started = shadowOf(main).getNextStartedActivity()) != null && started.getComponent() != null);
        assertEquals("com.ixravel.payment.views.PaymentActivity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("fromUpsellPage", false));
        // The checkout flag is clear again once payment has started.
        assertFalse(cart.isCheckingOut);
        PaymentActivity payment = (PaymentActivity) run.open(started);
        run.waitFor(() -> payment.total.getText().toString().contains("40"));
    }

    @Test
    public void aScheduledCashOrderIsPlacedForItsDayAndTime() throws Exception {
        pickupAt("3", "King Fahd Road");
        CartFragment cart = openCart();
        main.binding.toolbar.scheduleIcon.performClick();
        LocalDate day = LocalDate.now().plusDays(1);
        // Tomorrow at 1:30 PM, parsed in the default time zone.
        Date time = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse(day + " 1:30 PM");
        cart.binding.paymentSlidingPanel.calendarView.onDateClicked(CalendarDay.from(day));
        cart.binding.paymentSlidingPanel.datePicker.selectDate(time);
        cart.binding.paymentSlidingPanel.confirmButton.performClick();
        // The schedule row showing means the chosen time was accepted.
        run.waitFor(() -> cart.binding.main.withSchedLayout.getVisibility() == View.VISIBLE);

        cart.binding.main.placeOrder.performClick();
        run.idle(Duration.ofMillis(300));
        cart.secondaryDialog.requireView().findViewById(R.id.confirm).performClick();
        run.waitFor(() -> shown() instanceof UpsellFragment);
        ((UpsellFragment) shown()).binding.placeOrder.performClick();
        run.waitFor(() -> (started = shadowOf(main).getNextStartedActivity()) != null && started.getComponent() != null);
        PaymentActivity payment = (PaymentActivity) run.open(started);
        run.waitFor(() -> payment.cashPaymentCard != null);
        // Counts this customer's orders first, so the new order is at index before.
        int before = run.server.store.table("orders").where("_customer", 1).size();
        payment.cashPaymentCard.performClick();
        payment.placeOrder.performClick();
        run.waitFor(() -> run.server.store.table("orders").where("_customer", 1).size() == before + 1);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String scheduled = run.server.store.table("orders").where("_customer", 1).get(before).get("scheduled-time").getAsString();
        // The stored time is compared with the chosen time formatted in UTC; startsWith ignores
        // anything after the minutes.
        assertTrue(scheduled, scheduled.startsWith(utc.format(time)));
    }

    /**
     * A field rather than a local so the wait lambdas can assign it.
     */
    private Intent started;

    /**
     * Navigates to the cart, lets the transition run, then waits until the list has an adapter and
     * laid-out rows.
     */
    private CartFragment openCart() {
        main.navController.navigate(R.id.nav_cart);
        run.idle(Duration.ofMillis(500));
        CartFragment cart = (CartFragment) shown();
        run.waitFor(() -> cart.binding.main.cartsList.getAdapter() != null && cart.binding.main.cartsList.getChildCount() > 0);
        return cart;
    }

    /**
     * The nav host sits in fragment_container_view; its primary navigation fragment is the
     * destination on screen.
     */
    private Fragment shown() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Sets a pickup order at a store object that carries only the id and name given.
     */
    private static void pickupAt(String id, String name) throws Exception {
        SessionCache.getInstance().setOrderType(OrderType.PICKUP);
        SessionCache.getInstance().setOrderStore(Store.parseStore(new JSONObject()
                .put("type", "location").put("id", id).put("attributes", new JSONObject().put("name", name))));
    }

    /**
     * Idles first so the row is laid out, since findViewHolderForAdapterPosition returns null for
     * a position that has no laid-out view.
     */
    private String row(RecyclerView list, int position, int viewId) {
        run.idle(Duration.ofMillis(100));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }
}
