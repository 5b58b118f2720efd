/*
 * Drives the loyalty screens against a local server started by LoyaltySession, which also provides
 * the until polling helper used to wait for asynchronous results. Tests read the balance, tier and
 * progress bar, page through the points history, and redeem points through the dialog, which
 * should start the QR activity with the points and QR data and lower the stored balance. A
 * redemption above the balance is refused both by the dialog's validation and by the server,
 * leaving the balance and the redemptions table unchanged.
 */
package com.ixravel.loyalty;

import static app.loyalty.LoyaltySession.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.loyalty.LoyaltySession;

/** The loyalty screen, its history and redeeming points in store, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoyaltyActivityTest {
    /**
     * Holds the local server; balance() reads the customer's stored balance from it.
     */
    private LoyaltySession app;

    @Before
    public void setUp() throws Exception {
        app = LoyaltySession.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private int balance() {
        // Reads customer 1's current-balance straight from the server's loyalty-accounts table,
        // not from the screen.
        return app.server.store.table("loyalty-accounts").first("_customer", 1).get("current-balance").getAsInt();
    }

    /** Opens the screen; it asks for the balance, the tiers and the card's QR data a moment after it shows. */
    private LoyaltyActivity openLoyalty() throws InterruptedException {
        LoyaltyActivity screen = Robolectric.buildActivity(LoyaltyActivity.class).setup().get();
        // Runs 400 ms of main-looper time so the delayed requests are sent before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Waits until the points text is filled and the toolbar's QR image is visible.
        until(() -> screen.tvPoints.getText().length() > 0 && screen.qrImageToolbar.getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void showsTheBalanceTheTierAndTheProgressToTheNextTier() throws Exception {
        LoyaltyActivity screen = openLoyalty();

        assertEquals("120", screen.tvPoints.getText().toString());
        assertEquals("Classic", screen.tier.getText().toString());
        assertEquals("Sara Alqahtani", screen.customerName.getText().toString());
        // The bar runs to 500 with 120 filled, and 500 - 120 = 380 is the number of points the
        // label reports as still needed.
        assertEquals(500, screen.progress.getMax());
        assertEquals(120, screen.progress.getProgress());
        // The label is passed as the failure message, and only its start is compared.
        assertTrue(screen.progressLabel.getText().toString(), screen.progressLabel.getText().toString().startsWith("380 points till you reach Silver"));
        assertEquals(View.VISIBLE, screen.btnRedeem.getVisibility());
    }

    @Test
    public void theHistoryListsTransactionsNewestFirstPageByPage() throws Exception {
        LoyaltyPointsHistory screen = Robolectric.buildActivity(LoyaltyPointsHistory.class).setup().get();
        // Ten rows is one page of history.
        until(() -> screen.adapter.getItemCount() == 10);
        assertEquals(View.VISIBLE, screen.recyclerView.getVisibility());
        // The view holder is created and bound by hand rather than read from the list, so the
        // check does not depend on layout.
        LoyaltyPointsViewHolder newest = (LoyaltyPointsViewHolder) screen.adapter.createViewHolder(screen.recyclerView, 0);
        screen.adapter.bindViewHolder(newest, 0);
        assertEquals("MAY 02, 2024", newest.tvDate.getText().toString());
        // A redemption reads as points redeemed, while a collection reads as Collected, as the
        // oldest row shows.
        assertEquals("220 pts redeemed", newest.tvPoints.getText().toString());

        // Reaching the end of the list asks for the next page
        screen.recyclerView.scrollToPosition(9);
        // Two more rows arrive, making twelve, and the last, index 11, is the oldest.
        until(() -> screen.adapter.getItemCount() == 12);
        LoyaltyPointsViewHolder oldest = (LoyaltyPointsViewHolder) screen.adapter.createViewHolder(screen.recyclerView, 0);
        screen.adapter.bindViewHolder(oldest, 11);
        assertEquals("MARCH 01, 2024", oldest.tvDate.getText().toString());
        assertEquals("Collected 42 pts", oldest.tvPoints.getText().toString());
    }

    @Test
    public void redeemingPointsInStoreShowsTheQrCodeWithItsCountdown() throws Exception {
        LoyaltyActivity screen = openLoyalty();
        screen.btnRedeem.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RedeemLoyaltyDialog dialog = screen.redeemDialog;
        // Entering 50 and then running 600 ms lets the dialog's delayed validation enable the
        // apply button.
        dialog.getBinding().pointsInSar.setText("50");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(dialog.getBinding().btnApply.isEnabled());
        dialog.getBinding().btnApply.performClick();

        // The QR activity starts only once the server answers, so the test polls for it.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent qr = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoyaltyQrActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(50, qr.getIntExtra("points", 0));
        // The stored balance drops from 120 to 70 once the redemption is recorded.
        assertEquals(70, balance());
        // The QR data carries the customer's name as a JSON field.
        assertTrue(qr.getStringExtra("qr-data").contains("\"customer_name\":\"Sara Alqahtani\""));

        // The QR screen is built from the very intent the loyalty screen started.
        LoyaltyQrActivity qrScreen = Robolectric.buildActivity(LoyaltyQrActivity.class, qr).setup().get();
        // Waits for the QR image and the countdown job before advancing time.
        until(() -> qrScreen.binding.ivQrCode.getDrawable() != null && qrScreen.job != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The pattern accepts 14:50 to 14:59, so after two seconds the countdown must still be
        // within that range.
        assertTrue(qrScreen.binding.tvExpiryTime.getText().toString(), qrScreen.binding.tvExpiryTime.getText().toString().matches("14:5\\d"));
        assertEquals(View.VISIBLE, qrScreen.binding.expiryLayout.getVisibility());
    }

    @Test
    public void morePointsThanTheBalanceAreRefused() throws Exception {
        LoyaltyActivity screen = openLoyalty();
        screen.btnRedeem.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RedeemLoyaltyDialog dialog = screen.redeemDialog;
        // 500 exceeds the balance of 120, so after the delayed validation the error shows and
        // apply stays disabled.
        dialog.getBinding().pointsInSar.setText("500");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, dialog.getBinding().pointsError.getVisibility());
        assertEquals("You have insufficient points", dialog.getBinding().pointsError.getText().toString());
        assertFalse(dialog.getBinding().btnApply.isEnabled());

        // The server refuses too when asked for more than the balance
        screen.onRedeemPoints(500);
        // Waits for an alert dialog whose message view has text, since the error dialog appears
        // only after the response.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).length() > 0);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The message shown is the literal text an_error_occurred.
        assertEquals("an_error_occurred", message.getText().toString());
        // No QR screen was started, the balance is still 120, no redemption was stored, and the
        // screen still holds its redeem dialog.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(120, balance());
        assertTrue(app.server.store.table("pos-redemptions").all().isEmpty());
        assertNotNull(screen.redeemDialog);
    }
}
