package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.Store;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.core.SessionCache;
import app.core.SignedInApp;
import app.support.MiscUtils;
import network.ApiClient;
import network.RequestManager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Jobs 20 and 21 through the checkout's presenter against the in-process server: PaymentActivity (the checkout screen)
 * is not in the build yet, so a recording OrderSummaryView stands in for it here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderSummaryPresenterTest {
    private SignedInApp app;
    private final RecordingSummaryView screen = new RecordingSummaryView();
    private OrderSummaryPresenter presenter;

    @Before
    public void setUp() throws Exception {
        app = background(SignedInApp::start);
        app.server.store.table("locations").get(1).addProperty("open-24-hours", true);
        loadApplication();
        JSONObject location = background(() -> {
            SignedInApp.Result result = new SignedInApp.Result();
            new RequestManager().checkStoreAvailability("1", null, result);
            return (JSONObject) result.take();
        });
        SessionCache.getInstance().setOrderStore(Store.parseStore(location.getJSONObject("data")));
        SessionCache.getInstance().setOrderType(OrderType.PICKUP);
        MenuItem wrap = MiscUtils.createGson().fromJson(
                "{\"id\":\"101\",\"type\":\"item\",\"attributes\":{\"name\":\"Chicken shawarma wrap\",\"quantity\":2,\"price\":14.0}}", MenuItem.class);
        ArrayList<MenuItem> cart = new ArrayList<>();
        cart.add(wrap);
        SessionCache.getInstance().setCartMenuItems(cart);
        presenter = new OrderSummaryPresenter(screen);
        presenter.start();
    }

    /** Runs the work; SignedInApp has the answers handed over on this (the main) thread as they come. */
    private static <T> T background(java.util.concurrent.Callable<T> work) throws Exception {
        return work.call();
    }

    /** Runs the main looper until the screen shows what the test waits for. */
    private static void idleUntil(java.util.function.BooleanSupplier shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** As the splash: the application (payment gateway, payment and order types) into SessionCache. */
    private static void loadApplication() throws Exception {
        JSONObject application = background(() -> {
            SignedInApp.Result result = new SignedInApp.Result();
            ApiClient.getInstance().fetchApplication(result);
            return (JSONObject) result.take();
        });
        SessionCache.getInstance().setApplication(MiscUtils.createGson().fromJson(
                application.getJSONObject("data").toString(), com.ixravel.solosdk.api.models.objects.Application.class));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private static String nowUtc() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return format.format(new Date());
    }

    private void placeOrder() throws InterruptedException {
        presenter.loadOrderTotals(false, SessionCache.getInstance().getOrderStore(), null, 0);
        idleUntil(() -> screen.totals != null);
        presenter.prepareOrder();
        presenter.submitOrder(false, nowUtc());
    }

    @Test
    public void cashCheckoutShowsTheServersTotalsAndPlacesTheOrder() throws Exception {
        SessionCache.getInstance().setOrderPayment(PaymentType.CASH);
        presenter.loadOrderTotals(false, SessionCache.getInstance().getOrderStore(), null, 0);
        idleUntil(() -> screen.totals != null);
        assertEquals(28.0, screen.totals[0], 0.001);
        double total = screen.totals[2];
        assertEquals(28.0, total, 0.001);

        presenter.prepareOrder();
        presenter.submitOrder(false, nowUtc());
        idleUntil(() -> screen.placedOrderId != null);

        assertNotNull(screen.placedOrderId);
        assertEquals(screen.placedOrderId, screen.savedOrderId);
        JsonObject stored = app.server.store.table("orders").get(Long.parseLong(screen.placedOrderId));
        assertEquals(1, stored.get("_customer").getAsInt());
        assertEquals("cash", stored.get("payment-method").getAsString());
        assertEquals("initiated", stored.get("status").getAsString());
        assertEquals(total, stored.get("total").getAsDouble(), 0.001);
        assertEquals(2, stored.get("item-count").getAsInt());
        assertTrue(SessionCache.getInstance().getCartMenuItems().isEmpty());
    }

    @Test
    public void aBranchThatStoppedTakingOrdersRefusesTheOrder() throws Exception {
        SessionCache.getInstance().setOrderPayment(PaymentType.CASH);
        app.server.store.table("locations").get(1).addProperty("pickup-enabled", 0);
        int stored = app.server.store.table("orders").all().size();

        placeOrder();
        idleUntil(() -> screen.shown.stream().anyMatch(shown -> shown.startsWith("error: ")));

        assertNull(screen.placedOrderId);
        assertTrue(screen.shown.toString(), screen.shown.stream().anyMatch(shown -> shown.startsWith("error: ")));
        assertEquals(stored, app.server.store.table("orders").all().size());
    }

    @Test
    public void aCapturedTapChargePaysTheOrderAndARefusedOneLeavesItUnpaid() throws Exception {
        SessionCache.getInstance().setOrderPayment(PaymentType.CARD);
        JsonObject concept = app.server.store.table("applications").get(1);
        concept.addProperty("payment-gateway", "tap");
        loadApplication();

        placeOrder();
        idleUntil(() -> screen.shown.stream().anyMatch(shown -> shown.startsWith("tap ")));

        assertNull(screen.placedOrderId);
        String orderId = screen.savedOrderId;
        JsonObject stored = app.server.store.table("orders").get(Long.parseLong(orderId));
        assertEquals("pending", stored.get("payment-status").getAsString());
        assertTrue(screen.shown.toString(), screen.shown.get(screen.shown.size() - 1).startsWith("tap " + orderId + " "));

        presenter.verifyCardPayment(true, tapCharge(stored.get("total").getAsDouble(), "4000000000000002"));
        idleUntil(() -> screen.cardFailed);
        assertTrue(screen.cardFailed);
        assertNull(screen.placedOrderId);
        assertEquals("refused", stored.get("payment-status").getAsString());

        presenter.verifyCardPayment(true, tapCharge(stored.get("total").getAsDouble(), "4242424242424242"));
        idleUntil(() -> screen.placedOrderId != null);
        assertEquals(orderId, screen.placedOrderId);
        assertEquals("paid", stored.get("payment-status").getAsString());
    }

    @Test
    public void thePrayerTimeNoticeShowsWhileTheBranchIsAtPrayer() throws Exception {
        JsonObject clock = new JsonObject();
        clock.addProperty("id", 1);
        clock.addProperty("now", "2026-06-21 12:00:00");
        app.server.store.table("clock").insert(clock);
        presenter.fetchPrayerTimes();
        idleUntil(() -> screen.prayerTime != null);
        assertTrue(screen.prayerTime.isPrayer());
        assertEquals("2026-06-21 11:54:00", screen.prayerTime.getPrayerTime());

        clock.addProperty("now", "2026-06-21 10:30:00");
        screen.prayerTime = null;
        presenter.fetchPrayerTimes();
        idleUntil(() -> screen.prayerTime != null);
        assertFalse(screen.prayerTime.isPrayer());
    }

    @Test
    public void theCustomersSavedCardsAreKeptForTheCardPayment() throws Exception {
        presenter.loadSettings();
        idleUntil(() -> !SessionCache.getInstance().getCustomerCards().isEmpty());

        java.util.List<com.ixravel.solosdk.api.models.objects.CustomerCard> cards = SessionCache.getInstance().getCustomerCards();
        assertEquals(2, cards.size());
        assertEquals("4242", cards.get(0).getAttributes().getLast4Digits());
        assertEquals("card_visa4242", cards.get(0).getAttributes().getToken());
    }

    /** What the Tap SDK does with the card the customer enters: a charge at Tap (here its local replacement). */
    private String tapCharge(double amount, String number) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        body.addProperty("number", number);
        Request request = new Request.Builder().url(app.server.baseUrl() + "providers/tap/charges")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getString("id");
        }
    }
}
