/*
 * Drives CouponPresenter against the in-process server, with a pickup order at store 3 set in
 * SessionCache. The view is a dynamic proxy that records every call as its method name and
 * arguments. last() idles the main looper and then returns the arguments of the latest call with a
 * given name. Each test fills the cart, fetches the campaigns and submits the first one. It then
 * checks whether the server accepted it (navigateToCart, with the campaign kept in SessionCache)
 * or refused it (showError, with nothing kept).
 */
package app.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;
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
 * The digital coupons ("FenvaFen") list the server's campaigns that fit the order type, and the coupon claimed
 * is checked by the server against the cart (POST promotions/validation) before it is kept for the cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponPresenterTest {
    private SignedInApp app;
    /**
     * Each entry is {method name, argument array}. For a method with no parameters, the proxy
     * passes null as the array.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private CouponPresenter presenter;

    @Before
    public void setUp() throws Exception {
        app = SignedInApp.start();
        SessionCache.getInstance().setOrderType(OrderType.PICKUP);
        // A minimal store with only an id and a name, enough for the presenter to send the order's
        // store.
        SessionCache.getInstance().setOrderStore(Store.parseStore(new JSONObject()
                .put("type", "location").put("id", "3").put("attributes", new JSONObject().put("name", "King Fahd Road"))));
        // The handler returns null for every method, so a view method with a primitive return type
        // would throw when called.
        CouponView view = (CouponView) Proxy.newProxyInstance(CouponView.class.getClassLoader(), new Class<?>[]{CouponView.class},
                (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args});
                    return null;
                });
        presenter = new CouponPresenter(view);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void listsTheCouponsForPickupAndClaimsOneTheCartQualifiesFor() {
        // A cart of one item at 24.0, which the first campaign accepts; the refusal test uses 14.0
        // instead.
        addToCart("102", 24.0, 1);
        presenter.fetchCampaigns();

        @SuppressWarnings("unchecked")
        List<Campaign> coupons = (List<Campaign>) last("showTheCoupons")[0];
        List<String> names = new ArrayList<>();
        for (Campaign coupon : coupons) names.add(coupon.getAttributes().getName());
        assertEquals(List.of("Weekend deal", "Laban on us"), names);

        // The campaign is handed over as Gson JSON, the form the presenter reads it from.
        presenter.setCampaignFromJson(new Gson().toJson(coupons.get(0)));
        presenter.submitCampaign();

        // Used as an assertion: last throws if navigateToCart was never called.
        last("navigateToCart");
        assertEquals(coupons.get(0).getId(), SessionCache.getInstance().getCampaignPromo().getId());
    }

    @Test
    public void aCouponTheCartDoesNotQualifyForIsRefusedWithTheServersMessage() {
        // The same first coupon, but a cart of 14.0 that the server's validation refuses.
        addToCart("101", 14.0, 1);
        presenter.fetchCampaigns();
        @SuppressWarnings("unchecked")
        List<Campaign> coupons = (List<Campaign>) last("showTheCoupons")[0];

        presenter.setCampaignFromJson(new Gson().toJson(coupons.get(0)));
        presenter.submitCampaign();

        assertEquals("You are not eligible to claim the promotion.", last("showError")[0]);
        // After a refusal, no campaign is kept for the cart.
        assertNull(SessionCache.getInstance().getCampaignPromo());
    }

    /**
     * Builds a bare menu item with only id, price and quantity, which is all the validation
     * request needs from the cart.
     */
    private static void addToCart(String id, double price, int quantity) {
        MenuItem item = new MenuItem();
        item.setId(id);
        item.setPrice(price);
        item.getAttributes().setQuantity(quantity);
        SessionCache.getInstance().addCartItem(item);
    }

    private Object[] last(String name) {
        // Idles the main looper first, so any callbacks posted there have reached the view before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        // Searches from the end, so the latest call wins; with two showError calls, the second
        // message is returned.
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(name)) return (Object[]) calls.get(i)[1];
        }
        throw new AssertionError(name + " not called");
    }
}
