/*
 * Checks that the promotions presenter hands the view the server's campaigns with their
 * promotions, and that a campaign claimed on the cart presenter changes its totals. Both
 * presenters get views made by recording, which write into the one shared calls list, so last
 * finds a call from either view. The setup cart of one item, priced 24.0 with quantity 2, is the
 * base of the totals checked.
 */
package checkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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
import cartpresenter.CartPresenterImpl;
import cartpresenter.CartView;

/**
 * The promotions list shows the server's running campaigns with their promotions (POST digital-coupons with
 * the cart), and the campaign claimed is applied to the cart's calculation (POST promotions/validation).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckoutPresenterTest {
    private SignedInApp app;
    /**
     * Shared by every proxy that recording makes, with {method name, argument array} per call.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = SignedInApp.start();
        MenuItem item = new MenuItem();
        item.setId("102");
        item.setPrice(24.0);
        // With quantity 2, the cart's subtotal is 2 × 24.0 = 48.0.
        item.getAttributes().setQuantity(2);
        SessionCache.getInstance().addCartItem(item);
        SessionCache.getInstance().setOrderType(OrderType.PICKUP);
        SessionCache.getInstance().setOrderStore(Store.parseStore(new JSONObject()
                .put("type", "location").put("id", "3").put("attributes", new JSONObject().put("name", "King Fahd Road"))));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void listsTheCampaignsAndAppliesTheOneClaimed() {
        CheckoutPresenter promotions = new CheckoutPresenter(recording(PromotionsListView.class));
        // The campaigns reach the view only after last runs the main looper.
        promotions.onDataChanged();

        @SuppressWarnings("unchecked")
        List<Campaign> campaigns = (List<Campaign>) last("showCampaigns")[0];
        List<String> names = new ArrayList<>();
        for (Campaign campaign : campaigns) names.add(campaign.getAttributes().getName());
        // The order is the order in which the server returns the campaigns.
        assertEquals(List.of("Weekend deal", "Free delivery", "Laban on us"), names);
        Campaign weekend = campaigns.get(0);
        assertEquals("20% off orders of 20 SAR or more", weekend.getPromotion().getAttributes().getName());

        CartPresenterImpl cart = new CartPresenterImpl(recording(CartView.class));
        cart.loadCart();
        // 20% of 48.0 is 9.6, leaving 38.4, as the three totals below expect.
        cart.applyCampaign(weekend);

        Object[] totals = last("showTotals");
        // Applying the campaign stores it in the session as the campaign promo, with the same id.
        assertEquals(weekend.getId(), SessionCache.getInstance().getCampaignPromo().getId());
        assertEquals(48.0, (double) totals[1], 0.001);
        assertEquals(9.6, (double) totals[2], 0.001);
        assertEquals(38.4, (double) totals[3], 0.001);
    }

    @SuppressWarnings("unchecked")
    private <T> T recording(Class<T> type) {
        // boolean, int and double results get false, 0 and 0.0, since a proxy must not return null
        // for a primitive result.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(new Object[]{method.getName(), args});
            Class<?> returns = method.getReturnType();
            return returns == boolean.class ? (Object) Boolean.FALSE : returns == int.class ? (Object) 0 : returns == double.class ? (Object) 0.0 : null;
        });
    }

    /**
     * Idles first so that callbacks posted by the server's answers have run, then returns the
     * latest arguments of the named method.
     */
    private Object[] last(String name) {
        // the server's answers reach the presenter through the main thread's queue
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(name)) return (Object[]) calls.get(i)[1];
        }
        throw new AssertionError(name + " not called");
    }
}
