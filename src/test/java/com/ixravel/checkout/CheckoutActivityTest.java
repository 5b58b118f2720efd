/*
 * Opens the order-placed screen directly with a paid order's extras, checks that it shows the
 * thank-you state, and checks that its back button opens the main screen while the placed screen
 * finishes.
 */
package com.ixravel.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bakkar.android.R;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

/** The order-placed screen after a paid order; back leads to the main screen, not to the payment. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CheckoutActivityTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        SignedInStart.start(run);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void afterAPaidOrderBackLeadsToTheMainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class);
        // With payment true the screen is expected to set paymentSuccessful; the order id goes as
        // a string.
        intent.putExtra("payment", true);
        intent.putExtra("order", "5012");
        CheckoutActivity placed = (CheckoutActivity) run.open(intent);
        run.idle(Duration.ofMillis(500));

        assertTrue(placed.paymentSuccessful);
        assertEquals("Thank you for your order!", placed.thankYou.getText().toString());
        placed.findViewById(R.id.back).performClick();
        Activity next = run.next(Duration.ofSeconds(5));
        assertTrue(next instanceof MainActivity);
        // Finishing the placed screen takes it off the stack, so going back from the main screen
        // returns neither to it nor to the payment.
        assertTrue(placed.isFinishing());
    }
}
