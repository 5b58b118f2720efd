/*
 * Drives the menu item screen of the Robolectric-run app against the server that AppRun starts.
 * Each test opens NavigationActivity on the item destination for a seeded item id and finds its
 * MenuItemFragment. It then checks the presenter's item, the laid-out screen texts, and what the
 * add or heart buttons leave in SessionCache or in the server's favorites table. openItem and
 * itemScreen are public and static, so other tests can reach the same screen the same way. setUp
 * builds a new AppRun before every test and tearDown stops it.
 */
package com.ixravel.newmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bakkar.android.R;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.core.SessionCache;
import menu.presenter.MenuItemPresenter;

/** The item screen shows the wrap's sizes and extras; added with the chosen size it goes to the cart; its heart makes it a favorite. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MenuItemScreenTest {
    /**
     * The app and its server for the current test; replaced in setUp and stopped in tearDown for
     * each test.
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
    public void theItemWithItsChosenSizeGoesToTheCart() {
        // Item 101 is opened from the main screen that run.firstStart returns; the favorites tests
        // use SignedInStart instead.
        Activity screen = openItem(run, run.firstStart(), "101");
        MenuItemFragment fragment = itemScreen(screen);
        // The presenter field is cast to MenuItemPresenter to reach getSelectedItem and
        // getMenuItemForSize.
        MenuItemPresenter presenter = (MenuItemPresenter) fragment.menuPresenter;

        MenuItem item = presenter.getSelectedItem();
        assertEquals("101", item.getId());
        // Sizes form a group that takes exactly one choice: minimum and maximum are both 1, over
        // two size options.
        ModifierGroup sizes = item.getSizes();
        assertEquals(1, sizes.getAttributes().getMinimum());
        assertEquals(1, sizes.getAttributes().getMaximum());
        assertEquals(2, sizes.getModifierItems().size());
        assertEquals(1, item.getModifierGroups().size());
        assertEquals(3, item.getModifierGroups().get(0).getAttributes().getMaximum());
        // The decor view is laid out before texts gathers the screen's strings, so the views are
        // read as they would be drawn.
        AppRun.laidOut(screen.getWindow().getDecorView());
        List<String> texts = AppRun.texts(screen);
        // its allergens, the extras' maximum and its ingredients
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Gluten", "Egg", "(Select up to 3)", "Garlic sauce", "Pickles", "Lettuce")));

        // Size 1102 is chosen through the presenter rather than by a tap on its row; the add click
        // that follows carries that choice.
        presenter.getMenuItemForSize("1102");
        fragment.binding.add.performClick();
        // Half a second of idle lets the add finish before SessionCache is read.
        run.idle(Duration.ofMillis(500));
        assertEquals(1, SessionCache.getInstance().getCartItems().size());
        MenuItem inCart = SessionCache.getInstance().getCartItems().get(0);
        assertEquals("101", inCart.getId());
        assertEquals(1, inCart.getAttributes().getQuantity());
        // large ends true only if some size in the cart's copy has id 1102 and is marked selected;
        // the |= keeps a true once found while later sizes are checked.
        boolean large = false;
        for (ModifierItem size : inCart.getSizes().getModifierItems()) {
            large |= size.getId().equals("1102") && size.getAttributes().isSelected();
        }
        assertTrue(large);
    }

    @Test
    public void anItemWhoseRequiredGroupIsLeftUnchosenIsRefused() {
        Activity screen = openItem(run, run.firstStart(), "102");
        MenuItemFragment fragment = itemScreen(screen);
        MenuItem item = ((MenuItemPresenter) fragment.menuPresenter).getSelectedItem();
        // The second modifier group (index 1) needs at least 2 choices; nothing is chosen in it
        // before the add.
        assertEquals(2, item.getModifierGroups().get(1).getAttributes().getMinimum());

        // the seeded plate needs two sauces (minimum 2): none chosen, the item stays out of the cart
        fragment.binding.add.performClick();
        run.idle(Duration.ofMillis(500));
        assertTrue(SessionCache.getInstance().getCartItems().isEmpty());
        // Only the start of the message is matched, so any text after it does not affect the test.
        assertTrue(AppRun.texts(screen).toString(), AppRun.texts(screen).stream().anyMatch(t -> t.startsWith("Please select the required options")));
    }

    @Test
    public void aComboShowsItsPartsAndGoesToTheCart() {
        Activity screen = openItem(run, run.firstStart(), "104");
        AppRun.laidOut(screen.getWindow().getDecorView());
        List<String> texts = AppRun.texts(screen);
        // the seeded meal: a sandwich part and a drink part of two choices, the orange juice at 3.00 more
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Sandwich", "Chicken shawarma wrap", "Drink", "Fresh orange juice (+3.00 SAR)", "Mineral water")));

        // No part of the combo is chosen before the add, yet it reaches the cart, unlike item 102.
        itemScreen(screen).binding.add.performClick();
        run.idle(Duration.ofMillis(500));
        assertEquals(1, SessionCache.getInstance().getCartItems().size());
        assertEquals("104", SessionCache.getInstance().getCartItems().get(0).getId());
    }

    @Test
    public void theHeartAddsTheItemToTheFavoritesWithItsName() throws Exception {
        // The main screen comes from SignedInStart here, so the favorite is stored for a signed-in
        // customer on the server.
        Activity screen = openItem(run, SignedInStart.start(run), "101");
        itemScreen(screen).binding.favoriteContainer.performClick();
        // The server table is read only once the session shows the favorite.
        run.waitFor(() -> SessionCache.getInstance().getFavorites().contains("101"));
        // The first row of the server's favorite-items table must carry the item's menu name.
        assertEquals("Chicken shawarma wrap", run.server.store.table("favorite-items").all().get(0).get("name").getAsString());
    }

    @Test
    public void theHeartRemovesTheItemWithItsMessageAndNoDialogLeftUp() throws Exception {
        // Cast to NavigationActivity to reach loadingDialog at the end.
        NavigationActivity screen = (NavigationActivity) openItem(run, SignedInStart.start(run), "101");
        itemScreen(screen).binding.favoriteContainer.performClick();
        run.waitFor(() -> SessionCache.getInstance().getFavorites().contains("101"));
        // A second click on the same heart removes the item; waiting for the add first keeps the
        // two requests from overlapping.
        itemScreen(screen).binding.favoriteContainer.performClick();
        run.waitFor(() -> !SessionCache.getInstance().getFavorites().contains("101"));
        // Once the removal is done, the screen's loadingDialog must not be showing.
        assertFalse(screen.loadingDialog.isShowing());
        assertEquals("Item removed from your favorites", ShadowToast.getTextOfLatestToast());
    }

    /** The item screen of a Shawarma item, opened from the main screen as the menu opens it. */
    public static Activity openItem(AppRun run, MainActivity main, String itemId) {
        // The extras give the nav_menu_item destination, category 1, the item id and a cart
        // position of -1.
        Intent intent = new Intent(main, NavigationActivity.class);
        intent.putExtra("navigation", R.id.nav_menu_item);
        intent.putExtra("menu_category_id", "1");
        intent.putExtra("menu_item_id", itemId);
        intent.putExtra("cart_menu_item_position", -1);
        Activity screen = run.open(intent);
        // Two seconds of idle let the screen load the item before callers look for its fragment.
        run.idle(Duration.ofSeconds(2));
        return screen;
    }

    /**
     * Returns the first MenuItemFragment among the activity's top-level fragments or their direct
     * children. Deeper nesting is not searched. When none is found, the test fails with an
     * AssertionError.
     */
    public static MenuItemFragment itemScreen(Activity activity) {
        for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (host instanceof MenuItemFragment) {
                return (MenuItemFragment) host;
            }
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof MenuItemFragment) {
                    return (MenuItemFragment) fragment;
                }
            }
        }
        throw new AssertionError("the item screen is not shown");
    }
}
