/*
 * Tests menu and favorite endpoints by calling the app's presenter, Retrofit services and clients
 * against a signed-in app started for each test, then parsing the JSON answers with Gson and
 * org.json. setUp starts the app and reads the signed-in customer's id, which the favorite calls
 * use, and tearDown stops it. The overloaded call helpers send a request with an Outcome callback
 * and block until its single answer arrives, failing the test if that answer was an error. Outcome
 * holds at most one answer, and its success and error methods take it and assert which kind it
 * was.
 */
package app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.requestbodies.AddFavoriteItemBody;

import org.json.JSONArray;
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
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import aj.CustomerService;
import aj.MenuService;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.SignedInApp;
import app.support.MiscUtils;
import menu.presenter.MenuItemPresenter;
import menu.presenter.MenuPresenter;
import network.ApiClient;
import network.MenuClient;

/**
 * The menu's server side through the app's own clients and models, as its presenters call them:
 * MenuItemPresenter (top sellers), UpsellPresenter2 (upsells), FavoritesPresenterImpl and the favorite toggle.
 * Those screens are not in the build yet, so the calls are made here as they make them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuItemsEndpointsTest {
    /**
     * Started in setUp and stopped in tearDown, so no two tests share a started app.
     */
    private SignedInApp app;
    private String customerId;

    @Before
    public void setUp() throws Exception {
        app = SignedInApp.start();
        // Read only after SignedInApp.start, once the session holds the signed-in customer; it
        // becomes the customer path id of the favorite calls.
        customerId = SessionStore.getInstance().getCustomer().getId();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aMenuPayloadWithoutItsIncludedPartEndsInTheErrorMessage() throws Exception {
        List<String> errors = new ArrayList<>();
        // A dynamic proxy stands in for the MenuPresenter view. Every method returns null and only
        // showErrorMessage is recorded, so the test needs no real screen.
        MenuPresenter view = (MenuPresenter) Proxy.newProxyInstance(MenuPresenter.class.getClassLoader(), new Class<?>[]{MenuPresenter.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showErrorMessage")) errors.add((String) args[0]);
                    return null;
                });
        MenuItemPresenter presenter = new MenuItemPresenter(view);
        // Set to true first, so the assertFalse below shows that processMenuResponse resets it for
        // this payload.
        presenter.categoriesLoaded = true;

        // The payload has an empty data array and no included key. The presenter must report the
        // translated generic error exactly once.
        presenter.processMenuResponse(new JSONObject().put("data", new JSONArray()));
        assertEquals(List.of(SessionCache.getInstance().translate("an_error_occurred")), errors);
        assertFalse(presenter.categoriesLoaded);
    }

    @Test
    public void upsellItemsAreTheMenusUpsellsWithTheirGroups() throws Exception {
        MenuApiClient client = MenuApiClient.getInstance();
        // menuService is cast to MenuService to reach getUpsellItems. The call carries the app's
        // headers and the id "1".
        JSONObject response = (JSONObject) call(client, ((MenuService) client.menuService).getUpsellItems(ApiEndpoints.instance.headers(), "1"));
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson builds
        // MenuItem objects rather than maps.
        List<MenuItem> items = MiscUtils.createGson().fromJson(response.getJSONArray("data").toString(), new TypeToken<ArrayList<MenuItem>>() {}.getType());
        assertEquals(2, items.size());
        assertEquals("202", items.get(0).getId());
        assertEquals("Mineral water", items.get(0).getAttributes().getName());
        assertEquals(1, items.get(0).getAttributes().getUpsellQuantity());
    }

    @Test
    public void topItemsAreTheBestSellersFirst() throws Exception {
        MenuApiClient client = MenuApiClient.getInstance();
        JSONArray data = ((JSONObject) call(client, ((MenuService) client.menuService).getTopMenuItems(ApiEndpoints.instance.headers(), "1"))).getJSONArray("data");
        List<String> ids = new ArrayList<>();
        // Only the ids are collected, so the order of the answer can be compared as one list.
        for (int i = 0; i < data.length(); i++) ids.add(data.getJSONObject(i).getString("id"));
        // The expected order is not ascending by id, so this checks the order the server returns
        // rather than storage order.
        assertEquals(List.of("102", "101", "201", "103"), ids);
    }

    @Test
    public void searchFindsTheEnabledItemsWhoseNameHasTheText() throws Exception {
        MenuApiClient client = MenuApiClient.getInstance();
        JSONArray data = ((JSONObject) call(client, ((MenuService) client.menuService).getMenuItemsByName(ApiEndpoints.instance.headers(), "1", "shawarma"))).getJSONArray("data");
        assertEquals(2, data.length());
        assertEquals("Chicken shawarma wrap", data.getJSONObject(0).getJSONObject("attributes").getString("name"));
        assertEquals("Beef shawarma plate", data.getJSONObject(1).getJSONObject("attributes").getString("name"));
    }

    @Test
    public void anItemByIdComesWithItsModifierGroupsAndTheirModifiers() throws Exception {
        // MenuClient.getItem has the Request shape, an id and a callback, so a method reference
        // sends it through the first call overload.
        JSONObject response = (JSONObject) call(MenuClient.getInstance()::getItem, "101");
        MenuItem item = MiscUtils.createGson().fromJson(response.getJSONArray("data").getJSONObject(0).toString(), MenuItem.class);
        assertEquals("Chicken shawarma wrap", item.getAttributes().getName());
        // The relationship holds a wrapper whose own getModifierGroups gives the list; two groups
        // are expected.
        assertEquals(2, item.getRelationships().getModifierGroups().getModifierGroups().size());
        JSONArray included = response.getJSONArray("included");
        int modifiers = 0;
        // Modifiers appear only in the included array and are counted by their type field; five
        // modifier entries are expected.
        for (int i = 0; i < included.length(); i++) {
            if (included.getJSONObject(i).getString("type").equals("modifier")) modifiers++;
        }
        assertEquals(5, modifiers);
    }

    @Test
    public void aFavoriteIsAddedListedWithItsCategoryAndRemoved() throws Exception {
        JSONObject served = (JSONObject) call(MenuClient.getInstance()::getItem, "101");
        MenuItem item = MiscUtils.createGson().fromJson(served.getJSONArray("data").getJSONObject(0).toString(), MenuItem.class);
        ApiClient client = ApiClient.getInstance();
        CustomerService customers = client.customerService;
        // AddFavoriteItemBody.get builds the body from a parsed item, which is why the item is
        // fetched first.
        call(client, customers.addFavoriteItem(ApiEndpoints.instance.headers(), customerId, AddFavoriteItemBody.get(item)));

        List<Favorite> favorites = favorites();
        assertEquals(1, favorites.size());
        assertEquals("101", favorites.get(0).getItemId());
        assertEquals("1", favorites.get(0).getCategoryId());
        assertEquals("Chicken shawarma wrap", favorites.get(0).getAttributes().getName());

        call(client, customers.removeFavoriteItem(ApiEndpoints.instance.headers(), customerId, "101"));
        assertTrue(favorites().isEmpty());
        Outcome again = new Outcome();
        // The second removal is enqueued directly with an Outcome because an error answer is
        // expected, and call would turn that error into a failure.
        client.enqueue(customers.removeFavoriteItem(ApiEndpoints.instance.headers(), customerId, "101"), again);
        assertTrue(again.error().toString().contains("not a favorite"));
    }

    @Test
    public void anotherCustomersFavoritesAreRefused() throws Exception {
        Outcome outcome = new Outcome();
        ApiClient.getInstance().getFavorites("2", "1", outcome);
        assertTrue(outcome.error().toString().contains("your own favorites"));
    }

    /**
     * Fetches the signed-in customer's favorites. The success answer is turned to text, reparsed
     * as a JSONObject, and each data entry is parsed with Favorite.parseFavorites.
     */
    private List<Favorite> favorites() throws Exception {
        Outcome outcome = new Outcome();
        ApiClient.getInstance().getFavorites(customerId, "1", outcome);
        JSONArray data = new JSONObject(outcome.success().toString()).getJSONArray("data");
        List<Favorite> favorites = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) favorites.add(Favorite.parseFavorites(data.getJSONObject(i)));
        return favorites;
    }

    /**
     * The shape of client methods that take an id and a callback, so call can drive them by method
     * reference.
     */
    private interface Request {
        void send(String id, ApiCallback callback);
    }

    private static Object call(Request request, String id) throws Exception {
        Outcome outcome = new Outcome();
        request.send(id, outcome);
        return outcome.success();
    }

    /**
     * Separate overloads for MenuApiClient and ApiClient. Each enqueues a Retrofit call with a
     * fresh Outcome and waits for its success answer.
     */
    private static Object call(MenuApiClient client, retrofit2.Call<okhttp3.ResponseBody> call) throws Exception {
        Outcome outcome = new Outcome();
        client.enqueue(call, outcome);
        return outcome.success();
    }

    private static Object call(ApiClient client, retrofit2.Call<okhttp3.ResponseBody> call) throws Exception {
        Outcome outcome = new Outcome();
        client.enqueue(call, outcome);
        return outcome.success();
    }

    private static final class Outcome implements ApiCallback<Object> {
        /**
         * Capacity one: a second answer to the same Outcome makes add throw IllegalStateException
         * in the callback, so a callback that fires twice does not pass silently.
         */
        private final BlockingQueue<Object[]> result = new ArrayBlockingQueue<>(1);

        @Override
        public void onSuccess(Object response) {
            // Each answer is stored as a flag plus its payload, so success and error can check
            // which callback ran.
            result.add(new Object[]{true, response});
        }

        @Override
        public void onError(Object error) {
            result.add(new Object[]{false, error});
        }

        Object success() throws InterruptedException {
            Object[] r = take();
            // An error answer fails the test with its payload in the message; error below is the
            // mirror case.
            if (!(Boolean) r[0]) throw new AssertionError("error: " + r[1]);
            return r[1];
        }

        Object error() throws InterruptedException {
            Object[] r = take();
            if ((Boolean) r[0]) throw new AssertionError("success: " + r[1]);
            return r[1];
        }

        private Object[] take() throws InterruptedException {
            // The waiting is left to SignedInApp.answer, which is given the one-slot queue.
            return SignedInApp.answer(result);
        }
    }
}
