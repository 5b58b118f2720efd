/*
 * Tests the bank-points OTP screen against the local server's authorization and transaction
 * tables. setUp starts the loyalty session, opens the screen with a card number, a one-item cart
 * and a total, and waits until the server holds an authorization and the loading dialog is gone. A
 * test then types an OTP: the one the server issued redeems and returns a result, while a wrong
 * one shows the invalid-OTP dialog. The last test saves and rebuilds the screen with that dialog
 * open and checks that the restored dialog still closes.
 */
package com.ixravel.dorvivex_otp;

import static app.loyalty.LoyaltySession.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.bakkar.android.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.loyalty.LoyaltySession;
import network.ApiClient;

/** Paying part of the cart with Al Rajhi bank points (authorize, OTP, redeem), against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DorvivexOTPActivityTest {
    /**
     * Session holding the local server whose store the tests read.
     */
    private LoyaltySession app;
    private ActivityController<DorvivexOTPActivity> controller;
    private DorvivexOTPActivity screen;

    @Before
    public void setUp() throws Exception {
        app = LoyaltySession.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DorvivexOTPActivity.class)
                .putExtra("number", "4000111122223333")
                .putExtra("cart", "{\"items\":[{\"id\":10,\"quantity\":2}]}")
                .putExtra("total", "50.00");
        // setup() takes the activity through create, start and resume, which starts the
        // authorization the next line waits for.
        controller = Robolectric.buildActivity(DorvivexOTPActivity.class, intent).setup();
        screen = controller.get();
        // Both conditions are needed: the authorization row must exist and the loading dialog must
        // be closed before typing an OTP.
        until(() -> !authorizations().isEmpty() && !screen.loadingDialog.isShowing());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private List<JsonObject> authorizations() {
        // Rows the server stored for each authorization; the first holds the card number as
        // reference and the issued OTP.
        return app.server.store.table("alrajhi-authorizations").all();
    }

    private void submit(String otp) {
        screen.otp.setText(otp);
        screen.submit.performClick();
    }

    @Test
    public void theOtpTheBankSentRedeemsTheAmountForTheCart() throws Exception {
        assertEquals("4000111122223333", authorizations().get(0).get("reference").getAsString());
        assertEquals("50.00", screen.amount.getText().toString());

        // The OTP the server issued for this authorization, read back from its row, so it is
        // always the right one.
        submit(authorizations().get(0).get("_otp").getAsString());
        // The screen finishes once the redeem call has succeeded.
        until(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("50.00", result.getStringExtra("alrajhi_amount"));
        JsonObject transaction = app.server.store.table("alrajhi-transactions").all().get(0);
        // The id handed back to the caller is the server's transaction id.
        assertEquals(transaction.get("transaction-id").getAsString(), result.getStringExtra("transaction_id"));
        assertEquals(50.0, transaction.get("amount").getAsDouble(), 0.001);
        assertEquals(10, transaction.getAsJsonObject("cart").getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsInt());

        // A cart that no longer uses the points gives them back
        LoyaltySession.call(callback -> ApiClient.getInstance().cancelTransaction(result.getStringExtra("transaction_id"), callback));
        assertEquals("refunded", transaction.get("status").getAsString());
    }

    @Test
    public void aWrongOtpShowsTheInvalidOtpDialog() throws Exception {
        String issued = authorizations().get(0).get("_otp").getAsString();
        // Adds one and wraps to four digits, so the code always differs from the issued one: 0427
        // gives 0428, and 9999 gives 10000 % 10000 = 0, formatted 0000.
        submit(String.format("%04d", (Integer.parseInt(issued) + 1) % 10000));
        until(() -> screen.invalidOtpDialog != null && screen.invalidOtpDialog.isAdded());
        // Idling the main looper lets the dialog create its view before requireView().
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = screen.invalidOtpDialog.requireView().findViewById(R.id.label_desc);
        assertEquals("Sorry, you have entered an Invalid OTP. Please re-enter OTP.", message.getText().toString());
        assertFalse(screen.isFinishing());
        // No transaction is made on a wrong OTP, and the screen stays open for another try.
        assertTrue(app.server.store.table("alrajhi-transactions").all().isEmpty());
    }

    @Test
    public void theInvalidOtpDialogRestoredAfterTheProcessWasKilledStillCloses() throws Exception {
        String issued = authorizations().get(0).get("_otp").getAsString();
        submit(String.format("%04d", (Integer.parseInt(issued) + 1) % 10000));
        until(() -> screen.invalidOtpDialog != null && screen.invalidOtpDialog.isAdded());
        shadowOf(Looper.getMainLooper()).idle();

        Bundle saved = new Bundle();
        // Pause then save mirrors what the system stores before killing the process.
        controller.pause().saveInstanceState(saved);
        // A new activity built with the same intent and the saved bundle, as after a restart; the
        // fragment manager recreates the dialog from the bundle.
        screen = Robolectric.buildActivity(DorvivexOTPActivity.class, screen.getIntent()).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by the tag it was shown with, the string of its class.
        InvalidOtpDialog restored = (InvalidOtpDialog) screen.getSupportFragmentManager().findFragmentByTag(InvalidOtpDialog.class.toString());
        restored.requireView().findViewById(R.id.okay).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The restored dialog must close on okay without finishing the screen.
        assertFalse(restored.isAdded());
        assertFalse(screen.isFinishing());
    }
}
