package com.ixravel.newmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bakkar.android.R;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

import app.core.SessionCache;
import menu.presenter.MenuItemPresenter;

/** The home's presenter against the local server: quick add to the cart, favorites. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeCartAndFavoritesTest {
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
    public void anItemWithoutChoicesGoesStraightToTheCart() {
        MainActivity main = run.firstStart();
        run.idle(Duration.ofSeconds(2));
        MenuItemPresenter presenter = (MenuItemPresenter) HomeMenuTest.homePage(main).menuPresenter;

        MenuItem laban = presenter.findItem("203");
        presenter.addItemToCart(null, laban, laban.getPrice(SessionCache.getStoreId()), 1);
        assertEquals(1, SessionCache.getInstance().getCartItems().size());
        assertEquals("203", SessionCache.getInstance().getCartItems().get(0).getId());
    }

    @Test
    public void aSignedInCustomerAddsAFavoriteAndRemovesIt() throws Exception {
        MainActivity main = SignedInStart.start(run);
        run.idle(Duration.ofSeconds(2));
        MenuItemPresenter presenter = (MenuItemPresenter) HomeMenuTest.homePage(main).menuPresenter;

        presenter.toggleFavorite("102");
        run.idle(Duration.ofSeconds(2));
        assertTrue(SessionCache.getInstance().getFavorites().contains("102"));
        assertTrue(run.server.store.table("favorite-items").all().stream().anyMatch(f -> f.get("item-id").getAsString().equals("102")));

        presenter.toggleFavorite("102");
        run.idle(Duration.ofSeconds(2));
        assertFalse(SessionCache.getInstance().getFavorites().contains("102"));
        assertFalse(run.server.store.table("favorite-items").all().stream().anyMatch(f -> f.get("item-id").getAsString().equals("102")));
    }
}
