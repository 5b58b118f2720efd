/*
 * Runs the upsell destination from the app's first start: after popping the popup, it navigates to
 * nav_upsell with a total price and waits for the resumed fragment to have its list adapter. It
 * checks the two server items and the button text, taps the first item, then presses the button
 * and reads the session cart and the next started activity. The upsell() helper scans one level of
 * child fragments under each top-level fragment.
 */
package com.ixravel.upsell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.AppRun;
import com.ixravel.main.MainActivity;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

import app.core.SessionCache;

/**
 * From the start command: the upsell destination lists the menu's upsell items the server serves; tapping one
 * puts it once in the cart with "add and continue", then the payment screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UpsellFragmentTest {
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
    public void theServersUpsellsAreListedAndTheChosenOneGoesInTheCart() {
        MainActivity main = run.firstStart();
        main.navController.popBackStack(); // the customer closes the application's popup
        Bundle args = new Bundle();
        // The total passed in is 14, yet after one pick the total shown is 2.00 SAR, the price of
        // the picked item.
        args.putFloat("totalPrice", 14f);
        main.navController.navigate(R.id.nav_upsell, args);
        // upsell() returns null until the fragment is resumed, so both checks go in one condition.
        run.waitFor(() -> upsell(main) != null && upsell(main).binding.upsellList.getAdapter() != null);
        UpsellFragment upsell = upsell(main);
        assertEquals(2, upsell.binding.upsellList.getAdapter().getItemCount());
        assertEquals("Laban", upsell.upsellPresenter.getMenuItems().get(1).getAttributes().getName());
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.contains("Mineral water") && texts.contains("2.00 SAR"));
        // The button reads SKIP THIS while nothing is picked and ADD AND CONTINUE after a pick.
        assertEquals("SKIP THIS", upsell.binding.placeOrder.getText().toString());

        RecyclerView list = upsell.binding.upsellList;
        list.getChildAt(0).findViewById(R.id.container).performClick();
        run.waitFor(() -> "ADD AND CONTINUE".equals(upsell.binding.placeOrder.getText().toString()));
        assertEquals("2.00 SAR", upsell.binding.total.getText().toString());

        upsell.binding.placeOrder.performClick();
        // The cart holds exactly one entry, id 202 with quantity 1, so the pick is not added
        // twice.
        List<MenuItem> cart = SessionCache.getInstance().getCartItems();
        assertEquals(1, cart.size());
        assertEquals("202", cart.get(0).getId());
        assertEquals(1, cart.get(0).getAttributes().getQuantity());
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
    }

    private static UpsellFragment upsell(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                // isResumed skips an instance that is still being created or torn down; only
                // fragments two levels deep are searched.
                if (fragment instanceof UpsellFragment && fragment.isResumed()) {
                    return (UpsellFragment) fragment;
                }
            }
        }
        return null;
    }
}
