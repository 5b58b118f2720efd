/*
 * Tests the Favorites screen against the local server's favorite-items table and the session's
 * favorites and cart. A shared helper signs in, closes the popup, opens the first menu category
 * and hearts the first item, then waits until the session lists item 101. Each test opens
 * Favorites from the drawer and waits for one row. It then either removes the favorite with its
 * heart or adds it to the cart for a pickup branch. The find and shown helpers look for a resumed
 * fragment one level inside the activity's fragments.
 */
package com.ixravel.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

import app.core.SessionCache;

/**
 * From the start command: a signed-in customer favorites an item of the menu list, opens Favorites from the
 * drawer, sees it listed with its name and price, and removes it with its heart.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FavoritesFragmentTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Signed in, the customer opens the first category and taps the heart of the menu list's first Shawarma item. */
    private MainActivity startAndFavoriteTheFirstShawarma() throws Exception {
        MainActivity main = SignedInStart.start(run);
        // Gives the main screen and its popup time to appear before it is closed.
        run.idle(Duration.ofSeconds(2));
        main.navController.popBackStack(); // the customer closes the application's popup
        NewMenuHomePageFragment home = shown(main, NewMenuHomePageFragment.class);
        // Opening a category loads its items, which the longer idle waits for.
        home.openCategory(home.menuCategories.get(0));
        run.idle(Duration.ofSeconds(3));
        // the heart of the menu list's first Shawarma item
        RecyclerView items = shown(main, NewMenuFragment.class).binding.menuRecyclerView.findViewById(R.id.menu_items_recycler_view);
        items.getChildAt(0).findViewById(R.id.favorite_container).performClick();
        // Item 101 is the first Shawarma item; its id in the session's favorites shows that the
        // tap took effect.
        run.waitFor(() -> SessionCache.getInstance().getFavorites().contains("101"));
        return main;
    }

    @Test
    public void aFavoriteIsListedAndRemovedFromTheFavoritesScreen() throws Exception {
        MainActivity main = startAndFavoriteTheFirstShawarma();

        main.findViewById(R.id.drawer_favorites).performClick();
        run.waitFor(() -> find(main, FavoritesFragment.class) != null
                && find(main, FavoritesFragment.class).binding.listView.getChildCount() == 1);
        FavoritesFragment favorites = find(main, FavoritesFragment.class);
        RecyclerView list = favorites.binding.listView;
        // The full list of texts is the failure message, to show what was on screen instead.
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("Chicken shawarma wrap"));
        // The footer stays hidden while the list has an item.
        assertEquals(View.GONE, favorites.binding.footer.getVisibility());

        list.getChildAt(0).findViewById(R.id.favorite_container).performClick();
        // The footer shows once the list is empty, so waiting for it waits for the removal.
        run.waitFor(() -> favorites.binding.footer.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getVisibility());
        assertFalse(SessionCache.getInstance().getFavorites().contains("101"));
        // Removal also deletes the server's favorite row, not just the session entry.
        assertTrue(run.server.store.table("favorite-items").all().isEmpty());
    }

    @Test
    public void aFavoriteGoesIntoTheCartAtThePickupBranch() throws Exception {
        MainActivity main = startAndFavoriteTheFirstShawarma();
        // The cart is cleared so its count starts at zero and the wait below sees only this add.
        SessionCache.getInstance().clearCart();
        // the customer picks up at Olaya (location 1)
        SessionCache.getInstance().setOrderType(OrderType.PICKUP);
        // Order type and store are set before opening Favorites, so adding to the bag uses the
        // pickup branch at location 1.
        SessionCache.getInstance().setOrderStore(Store.parseStore(run.served("locations/1")));

        main.findViewById(R.id.drawer_favorites).performClick();
        run.waitFor(() -> find(main, FavoritesFragment.class) != null
                && find(main, FavoritesFragment.class).binding.listView.getChildCount() == 1);
        find(main, FavoritesFragment.class).binding.listView.getChildAt(0).findViewById(R.id.add_to_bag).performClick();
        // Waits until exactly one item is in the cart, which must be item 101.
        run.waitFor(() -> SessionCache.getInstance().getCartItemCount() == 1);
        assertEquals("101", SessionCache.getInstance().getCartMenuItems().get(0).getId());
    }

    /**
     * Like find, but fails the test with the fragment's name when it is not shown.
     */
    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        T fragment = find(main, type);
        if (fragment == null) throw new AssertionError(type.getSimpleName() + " is not shown");
        return fragment;
    }

    /**
     * Searches only the children of each top-level fragment, such as those inside a navigation
     * host, and returns the first match; otherwise null.
     */
    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                // Only resumed fragments count, so a matching fragment that is still on the back
                // stack but not resumed is passed over.
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    return type.cast(fragment);
                }
            }
        }
        return null;
    }
}
