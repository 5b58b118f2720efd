/*
 * Starts the app through AppRun and checks the main screen's home destination: its categories and
 * best sellers, cart and favorites through its MenuItemPresenter, the menu with its category tabs,
 * slider and popular items, the home tiles, deep links and the start popup's button. Most tests
 * take the first start as a guest; the favorites test signs in through SignedInStart. The static
 * helpers shown and homePage search the child fragments of each hosted fragment, and linked
 * relaunches the app with a deep-link extra and waits for the splash to store the menu again
 * before returning the new main activity.
 */
package com.ixravel.newmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.branches.BranchesActivity;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.fenvafen.views.FenvaFenFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.newmenu.views.PopularNowFragment;
import com.ixravel.popup.PopupFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.LocalSession;
import app.core.SessionCache;
import app.storefinder.StoreListPresenterImpl;
import menu.presenter.MenuItemPresenter;

/**
 * From the start command: the home destination lists the served menu's categories (from Room) and best
 * sellers; its presenter puts an item without choices in the cart and adds and removes a signed-in customer's favorite;
 * its tiles open the store finder, the orders (sign-in for a guest), the digital coupons, the feedback and the cart.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeMenuTest {
    /**
     * Started fresh for each test and stopped after it.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theHomeListsTheCategoriesAndTheBestSellers() {
        MainActivity main = run.firstStart();
        // Two seconds of scheduled work lets the home load its categories and best sellers.
        run.idle(Duration.ofSeconds(2));
        NewMenuHomePageFragment home = homePage(main);

        assertEquals(2, home.menuCategories.size());
        // Category names are looked up by locale, here en-us.
        assertEquals("Shawarma", home.menuCategories.get(0).getName("en-us"));
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.contains("Shawarma"));
        assertTrue(texts.toString(), texts.contains("Drinks"));

        // the best sellers, most sold first (seed item-sales: 102, 101, 201, 103)
        RecyclerView bestSellers = main.findViewById(R.id.best_sellers_list);
        assertEquals(4, bestSellers.getAdapter().getItemCount());
        List<String> bestSellerIds = new ArrayList<>();
        // The presenter's popularItems holds the best sellers in the order they are shown.
        for (MenuItem item : ((MenuItemPresenter) home.menuPresenter).popularItems) {
            bestSellerIds.add(item.getId());
        }
        assertEquals(Arrays.asList("102", "101", "201", "103"), bestSellerIds);
        assertTrue(texts.toString(), texts.contains("Best sellers"));
    }

    @Test
    public void anItemWithoutChoicesGoesStraightToTheCart() {
        MainActivity main = run.firstStart();
        run.idle(Duration.ofSeconds(2));
        MenuItemPresenter presenter = (MenuItemPresenter) homePage(main).menuPresenter;

        MenuItem laban = presenter.findItem("203");
        // The price is read for the session's store id, the quantity is 1, and the first argument
        // is passed as null.
        presenter.addItemToCart(null, laban, laban.getPrice(SessionCache.getStoreId()), 1);
        // One cart entry with the item's id, so the item went in directly with no choices step.
        assertEquals(1, SessionCache.getInstance().getCartItems().size());
        assertEquals("203", SessionCache.getInstance().getCartItems().get(0).getId());
    }

    @Test
    public void aSignedInCustomerAddsAFavoriteAndRemovesIt() throws Exception {
        MainActivity main = SignedInStart.start(run);
        run.idle(Duration.ofSeconds(2));
        MenuItemPresenter presenter = (MenuItemPresenter) homePage(main).menuPresenter;

        // Toggling twice adds and then removes; each toggle must reach both the session's
        // favorites and the server's favorite-items table.
        presenter.toggleFavorite("102");
        run.idle(Duration.ofSeconds(2));
        assertTrue(SessionCache.getInstance().getFavorites().contains("102"));
        assertTrue(run.server.store.table("favorite-items").all().stream().anyMatch(f -> f.get("item-id").getAsString().equals("102")));

        presenter.toggleFavorite("102");
        run.idle(Duration.ofSeconds(2));
        assertFalse(SessionCache.getInstance().getFavorites().contains("102"));
        assertFalse(run.server.store.table("favorite-items").all().stream().anyMatch(f -> f.get("item-id").getAsString().equals("102")));
    }

    @Test
    public void theMenuSwitchesCategoryAndShowsTheSliderAndPopularNow() {
        MainActivity main = run.firstStart();
        run.idle(Duration.ofSeconds(2));
        main.navController.popBackStack(); // the start's popup
        NewMenuHomePageFragment home = homePage(main);
        // Clicking the best sellers title opens the popular now list.
        home.binding.bestSellersTitle.performClick();
        run.idle(Duration.ofSeconds(2));
        assertTrue(shown(main) instanceof PopularNowFragment);
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.contains("Chicken shawarma wrap") && texts.contains("Fresh orange juice"));
        // each card with its item's price (the wrap 14.00, the plate 24.00)
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("14.00")) && texts.stream().anyMatch(t -> t.contains("24.00")));

        // Back to the home before opening the first category.
        main.navController.popBackStack();
        run.idle(Duration.ofSeconds(1));
        home.openCategory(home.menuCategories.get(0));
        // Three seconds here, longer than elsewhere, for the menu destination to load its tabs and
        // slider.
        run.idle(Duration.ofSeconds(3));
        NewMenuFragment menu = (NewMenuFragment) shown(main);
        assertEquals(2, menu.binding.tabsLayout.getTabCount());
        // the slides of the application's slider (slider-id 1)
        assertEquals(2, menu.binding.sliderViewPager.getAdapter().getItemCount());
        // The juice is not on screen while the first tab is shown, so its later appearance proves
        // the tab change moved the list.
        assertFalse(AppRun.texts(main).contains("Fresh orange juice"));

        menu.binding.tabsLayout.selectTab(menu.binding.tabsLayout.getTabAt(1));
        run.idle(Duration.ofSeconds(2));
        LinearLayoutManager layout = (LinearLayoutManager) menu.binding.menuRecyclerView.getLayoutManager();
        // Selecting tab 1 scrolls the menu list so its first visible position is 1.
        assertEquals(1, layout.findFirstVisibleItemPosition());
        assertTrue(AppRun.texts(main).contains("Fresh orange juice"));
    }

    @Test
    public void eachNewTileOfTheHomeReachesItsScreen() throws Exception {
        MainActivity main = run.firstStart();
        run.idle(Duration.ofSeconds(2));
        main.navController.popBackStack(); // the start's popup
        NewMenuHomePageFragment home = homePage(main);
        Application app = RuntimeEnvironment.getApplication();

        // A device location is placed before the branch finder opens, since the finder waits for
        // one.
        LocalSession.placeDevice(24.8101, 46.6052);
        home.binding.branches.performClick();
        BranchesActivity branches = (BranchesActivity) run.next(Duration.ofSeconds(10));
        StoreListPresenterImpl finder = (StoreListPresenterImpl) branches.presenter;
        // Waits until the finder has the location and all three stores.
        run.waitFor(() -> finder.userLocation != null && finder.stores.size() == 3);
        List<String> names = new ArrayList<>();
        for (Store store : finder.stores) names.add(store.getAttributes().getName());
        // The three stores are compared in the finder's order, which for these names is
        // alphabetical.
        assertEquals(List.of("Al Malqa", "King Fahd Road", "Olaya"), names);

        home.binding.orders.performClick(); // a guest signs in first
        run.idle(Duration.ofMillis(500));
        // A guest tapping orders is sent to the auth destination; popping it returns to the home.
        assertEquals(R.id.nav_auth, main.navController.getCurrentDestination().getId());
        main.navController.popBackStack();
        home.binding.digitalCoupons.performClick();
        run.idle(Duration.ofMillis(500));
        assertTrue(shown(main) instanceof FenvaFenFragment);
        main.navController.popBackStack();
        run.idle(Duration.ofMillis(500));

        home.binding.feedback.performClick();
        // getNextStartedActivity consumes each intent, so every click is checked against the one
        // it started: both feedback controls start the feedback activity.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        home.binding.sendFeedback.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        home.binding.viewCart.performClick();
        Intent cart = shadowOf(app).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), cart.getComponent().getClassName());
        // The cart opens in NavigationActivity with nav_cart passed as its navigation extra.
        assertEquals(R.id.nav_cart, cart.getIntExtra("navigation", 0));
    }

    @Test
    public void deepLinksOfACategoryAndOfAnItemOpenThemEachOnce() {
        run.firstStart();
        // The categories-2 link opens the menu with the second tab, index 1, selected.
        NewMenuFragment menu = (NewMenuFragment) shown(linked("link/categories-2"));
        run.waitFor(() -> menu.binding.tabsLayout.getTabCount() == 2);
        assertEquals(1, menu.binding.tabsLayout.getSelectedTabPosition());

        // An item link starts NavigationActivity with the item id and its category id, here 201 in
        // category 2.
        linked("link/items-201");
        Activity item = run.next(Duration.ofSeconds(5));
        assertTrue(item instanceof NavigationActivity);
        assertEquals("201", item.getIntent().getStringExtra("menu_item_id"));
        assertEquals("2", item.getIntent().getStringExtra("menu_category_id"));
    }

    @Test
    public void thePopupsButtonOpensItsCategory() {
        MainActivity main = run.firstStart();
        // The start popup is among the nav host's child fragments; its action button is clicked.
        for (Fragment fragment : main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view).getChildFragmentManager().getFragments()) {
            if (fragment instanceof PopupFragment) ((PopupFragment) fragment).getBinding().btnAction.performClick();
        }
        run.idle(Duration.ofSeconds(2));
        assertTrue(shown(main) instanceof NewMenuFragment);
        // The popup's button opens category 1, passed as menu_category_id.
        assertEquals("1", main.navController.getBackStackEntry(R.id.nav_menu).getArguments().getString("menu_category_id"));
    }

    /** The app started again from its launcher with a deep link, as a link or a push outside the app opens it. */
    private MainActivity linked(String deepLink) {
        // The intent the launcher would use for this package.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.bakkar.android");
        launcher.putExtra("deep-link", deepLink);
        // The menu version is read before the relaunch so the wait below can tell when the splash
        // has stored the menu again.
        String menuStored = SessionCache.getMenuVersion();
        run.open(launcher);
        // the splash stores the menu again on each start; the link is read from it
        run.waitFor(() -> !SessionCache.getMenuVersion().equals(menuStored));
        MainActivity main = (MainActivity) run.next(Duration.ofSeconds(30));
        // A second of idle lets the main screen act on the link.
        run.idle(Duration.ofSeconds(1));
        return main;
    }

    /**
     * Returns the first visible child of any hosted fragment, and throws an AssertionError if none
     * is visible.
     */
    static Fragment shown(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        throw new AssertionError("no destination is shown");
    }

    /**
     * Returns the first child of any hosted fragment that is the home page, visible or not, and
     * throws an AssertionError if there is none.
     */
    static NewMenuHomePageFragment homePage(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof NewMenuHomePageFragment) {
                    return (NewMenuHomePageFragment) fragment;
                }
            }
        }
        throw new AssertionError("the home destination is not shown");
    }
}
