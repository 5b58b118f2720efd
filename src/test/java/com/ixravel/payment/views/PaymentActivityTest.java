/*
 * Exercises PaymentActivity under Robolectric with the in-process server that AppRun starts. Each
 * test first picks a payment gateway and fills the cart through signedInWithCart, then opens the
 * screen the way the cart does with openPayment. New orders are found by counting the customer's
 * rows in the server's orders table before placing one and reading the row at that index
 * afterwards; placeCardOrder does this for card orders. The card step of each gateway is then
 * driven through its own UI: a dialog form, saved cards with a CVV question, a new-card entry
 * form, or an SDK activity with a web page. Assertions read the server's stored rows, the session
 * cache and the screens that follow.
 */
package com.ixravel.payment.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;

import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.core.SessionCache;
import app.payment.dialogs.CvvDialogFragment;
import app.payment.dialogs.SavedCardsDialogFragment;
import order.OrderSummaryPresenter;
import order.PeldaLioIntentCallback;

/** Through the checkout screen the cart opens, against the in-process server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PaymentActivityTest {
    private AppRun run;
    private PaymentActivity payment;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    /** The app started with the server's payment gateway and signed in, with a cart as the cart screen leaves it. */
    private void signedInWithCart(String gateway) throws Exception {
        // The gateway is written onto the stored application row before the sign-in starts the
        // app.
        run.server.store.table("applications").get(1).addProperty("payment-gateway", gateway);
        SignedInStart.start(run);
        // as the cart leaves them: one of each item as the item screen adds it untouched, a pickup at an open branch
        SessionCache.getInstance().addCartItem(AppRun.fromMenu("101"));
        SessionCache.getInstance().addCartItem(AppRun.fromMenu("102"));
        // A pickup at location 3, parsed from the server's own JSON so that the session holds the
        // same store the server serves.
        SessionCache.getInstance().setOrderType(OrderType.PICKUP);
        SessionCache.getInstance().setOrderStore(Store.parseStore(run.served("locations/3")));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** As the cart's OpenPaymentAction starts it, with the cart's total. */
    private PaymentActivity openPayment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        // The 38.0 the screen first shows. Later assertions check the stored order's total against
        // it.
        intent.putExtra("totalPrice", 38.0);
        PaymentActivity activity = (PaymentActivity) run.open(intent);
        // Polls until the total is shown and the payment views are bound. Tapping cashPaymentCard
        // before then would hit null.
        run.waitFor(() -> activity.total.getText().toString().contains("38") && activity.cashPaymentCard != null);
        return activity;
    }

    private List<JsonObject> orders() {
        // Returns the orders of customer 1, the signed-in customer in the seed data. Tests read a
        // new order at index before, which is the count taken just before placing it.
        return run.server.store.table("orders").where("_customer", 1);
    }

    @Test
    public void aCashOrderIsPlacedWithTheServersTotalAndTheOrderPlacedScreenShows() throws Exception {
        signedInWithCart("checkout");
        payment = openPayment();
        int before = orders().size();
        assertTrue(payment.subtotalText.getText().toString().contains("38"));

        payment.cashPaymentCard.performClick();
        payment.placeOrder.performClick();
        run.waitFor(() -> orders().size() == before + 1);
        JsonObject order = orders().get(before);
        assertEquals("cash", order.get("payment-method").getAsString());
        // The order total and the payment amount must both equal the 38.0 the screen showed.
        assertEquals(38.0, order.get("total").getAsDouble(), 0.001);
        assertEquals(38.0, order.getAsJsonObject("payment").get("amount").getAsDouble(), 0.001);
        // the wrap's ingredients were left as they are: none removed
        assertEquals(0, order.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("ingredients").size());
        // The order-placed dialog appears on the payment screen before the app moves on.
        run.waitFor(() -> payment.getSupportFragmentManager().findFragmentByTag("OrderDialogFragment") != null);
        assertTrue(AppRun.texts(payment).contains("ORDER PLACED"));

        // then the new order's tracking
        MainActivity main = (MainActivity) run.next(Duration.ofSeconds(10));
        assertTrue(payment.isFinishing());
        assertTrue(SessionCache.getInstance().getCartMenuItems().isEmpty());
        String id = order.get("id").getAsString();
        // The main screen must reach the order destination and show an Order ID line ending in the
        // new order's id.
        run.waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.nav_order
                && AppRun.texts(main).stream().anyMatch(text -> text.startsWith("Order ID") && text.endsWith(id)));
    }

    @Test
    public void anAlRajhiRedemptionLowersTheOrdersTotal() throws Exception {
        signedInWithCart("checkout");
        payment = openPayment();
        int before = orders().size();
        // as the bank's OTP screen leaves it: 10.00 of the customer's bank points redeemed
        JsonObject redemption = new JsonObject();
        // Seeds the redemption row with the same transaction id and amount that the result below
        // reports.
        redemption.addProperty("_customer", 1);
        redemption.addProperty("transaction-id", "ARB-000000000001");
        redemption.addProperty("amount", 10.0);
        redemption.addProperty("status", "redeemed");
        run.server.store.table("alrajhi-transactions").insert(redemption);
        // Feeds the result straight into the screen as request code 100 with RESULT_OK, as if the
        // points screen had just returned.
        payment.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("transaction_id", "ARB-000000000001").putExtra("alrajhi_amount", "10.00"));
        // 38.0 less the 10.00 redeemed leaves 28.
        run.waitFor(() -> payment.total.getText().toString().contains("28"));

        payment.cashPaymentCard.performClick();
        payment.placeOrder.performClick();
        run.waitFor(() -> orders().size() == before + 1);
        // The reduced 28 must be stored as both the order total and the payment amount.
        assertEquals(28.0, orders().get(before).get("total").getAsDouble(), 0.001);
        assertEquals(28.0, orders().get(before).getAsJsonObject("payment").get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void anOrderScheduledTwoHoursAheadIsAccepted() throws Exception {
        signedInWithCart("checkout");
        payment = openPayment();
        payment.cashPaymentCard.performClick();
        // Opens the scheduling controls that are set below.
        payment.noSchedLayout.performClick();

        // the day on the calendar, the time on the picker: two hours from now
        Calendar picked = Calendar.getInstance();
        // Adding to HOUR_OF_DAY carries into the day, so at 23:30 the pick is 01:30 the next day,
        // and the calendar date set below follows it.
        picked.add(Calendar.HOUR_OF_DAY, 2);
        // Calendar months count from 0 and LocalDate months from 1, hence the +1: a Calendar month
        // of 5 becomes 6.
        payment.widget.setSelectedDate(org.threeten.bp.LocalDate.of(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1, picked.get(Calendar.DAY_OF_MONTH)));
        payment.datePicker.selectDate(picked.getTime());
        payment.confirmButton.performClick();
        run.idle(Duration.ofSeconds(1));

        // Only the time is compared, in English h:mm a form such as 1:30 AM.
        assertTrue(payment.schedTime.getText().toString().contains(new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(picked.getTime())));
    }

    @Test
    public void aBranchThatStoppedTakingOrdersRefusesTheOrder() throws Exception {
        signedInWithCart("checkout");
        payment = openPayment();
        int before = orders().size();
        // Pickup is switched off only after the screen has loaded, so the refusal has to come when
        // the order is placed.
        run.server.store.table("locations").get(3).addProperty("pickup-enabled", 0);

        payment.cashPaymentCard.performClick();
        payment.placeOrder.performClick();
        run.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast must carry the session's translation of store_is_closed, and no order may have
        // been created.
        assertEquals(SessionCache.getInstance().translate("store_is_closed"), ShadowToast.getTextOfLatestToast());
        assertEquals(before, orders().size());
    }

    @Test
    public void aCardPaidOnTheTapFormIsVerifiedByTheServerAndTheOrderPlaced() throws Exception {
        signedInWithCart("tap");
        payment = openPayment();
        JsonObject order = placeCardOrder();
        // The card order is already stored, still unpaid, before any card is charged.
        assertEquals("pending", order.get("payment-status").getAsString());

        // The server must accept this number; 4000000000000002 in the next test is one it must
        // refuse.
        payOnTapForm("4242424242424242");
        MainActivity main = (MainActivity) run.next(Duration.ofSeconds(15));
        // Once payment is verified, the main screen is started with this order's id.
        assertEquals(order.get("id").getAsString(), main.getIntent().getStringExtra("order_id"));
        assertEquals("paid", order.get("payment-status").getAsString());
        // One payment of the full 38.0 must be recorded against the order.
        assertEquals(38.0, order.getAsJsonArray("_payments").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void aDeclinedCardShowsTheErrorAndLeavesTheOrderUnpaid() throws Exception {
        signedInWithCart("tap");
        payment = openPayment();
        JsonObject order = placeCardOrder();

        payOnTapForm("4000000000000002");
        run.waitFor(() -> AppRun.texts(payment).contains("Card payment failed. Do you want to Pay with Cash instead?"));
        // A refused payment must leave no payment record and keep the checkout open so that cash
        // can be chosen.
        assertEquals("refused", order.get("payment-status").getAsString());
        assertFalse(order.has("_payments"));
        assertFalse(payment.isFinishing());
    }

    @Test
    public void savedCardsAreListedOneDeletedAndOnePaidWithItsCvv() throws Exception {
        signedInWithCart("checkout");
        payment = openPayment();
        // The saved cards reach the session before the order is placed, so the picker has both of
        // them to list.
        run.waitFor(() -> SessionCache.getInstance().getCustomerCards().size() == 2);
        JsonObject order = placeCardOrder();
        run.waitFor(() -> payment.savedCardsDialog != null && payment.savedCardsDialog.adapter != null);
        SavedCardsDialogFragment cards = payment.savedCardsDialog;
        RecyclerView list = cards.requireView().findViewById(R.id.list_cards);
        run.waitFor(() -> list.getChildCount() == 2);
        // Each row shows a card's last four digits.
        assertEquals("4242", number(list, 0));
        assertEquals("0002", number(list, 1));

        // Switches the picker into edit mode, where each row has a delete button.
        cards.editOrDoneView.performClick();
        run.idle(Duration.ofMillis(200));
        // Deletes the second card. The confirm dialog's view exists only after the dialog is
        // shown, hence the wait.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete).performClick();
        run.waitFor(() -> cards.deleteDialog.getView() != null);
        cards.deleteDialog.requireView().findViewById(R.id.delete).performClick();
        // The card must be gone both from the list and on the server.
        run.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, run.server.store.table("cards").where("_customer", 1).size());
        // Leaves edit mode so that tapping a row selects it.
        cards.editOrDoneView.performClick();

        run.idle(Duration.ofMillis(200));
        // Selects the remaining card and applies it, which opens the CVV question.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        cards.applyButton.performClick();
        run.waitFor(() -> payment.cvvDialog != null && payment.cvvDialog.getView() != null);
        View cvv = payment.cvvDialog.requireView();
        cvv.findViewById(R.id.apply_changes).performClick();
        run.idle(Duration.ofMillis(500));
        // the empty CVV is refused by the dialog itself: nothing is sent
        assertTrue(payment.cvvDialog.isAdded());
        assertEquals("pending", order.get("payment-status").getAsString());

        ((EditText) cvv.findViewById(R.id.cvv_text)).setText("123");
        cvv.findViewById(R.id.apply_changes).performClick();
        MainActivity main = (MainActivity) run.next(Duration.ofSeconds(15));
        assertEquals(order.get("id").getAsString(), main.getIntent().getStringExtra("order_id"));
        assertEquals("paid", order.get("payment-status").getAsString());
        // The payment reference must name the card that was used.
        assertEquals("card_visa4242", order.getAsJsonArray("_payments").get(0).getAsJsonObject().get("reference").getAsString());
    }

    /** Recreated as on a rotation, the screen closes the CVV question, which lost its card. */
    @Test
    public void theCvvQuestionClosesWhenTheScreenIsRecreated() throws Exception {
        signedInWithCart("checkout");
        payment = openPayment();
        run.waitFor(() -> SessionCache.getInstance().getCustomerCards().size() == 2);
        placeCardOrder();
        run.waitFor(() -> payment.savedCardsDialog != null && payment.savedCardsDialog.adapter != null);
        RecyclerView list = payment.savedCardsDialog.requireView().findViewById(R.id.list_cards);
        run.waitFor(() -> list.getChildCount() == 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        payment.savedCardsDialog.applyButton.performClick();
        run.waitFor(() -> payment.cvvDialog != null && payment.cvvDialog.getView() != null);

        // recreate() returns the new activity, and the question must be absent from its fragment
        // manager.
        PaymentActivity recreated = (PaymentActivity) run.recreate();
        run.idle(Duration.ofMillis(500));
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag(CvvDialogFragment.class.toString()));
    }

    @Test
    public void aNewCardEnteredOnTheCheckoutFormIsSavedAndPaysTheOrder() throws Exception {
        signedInWithCart("checkout");
        payment = openPayment();
        run.waitFor(() -> SessionCache.getInstance().getCustomerCards().size() == 2);
        JsonObject order = placeCardOrder();
        run.waitFor(() -> payment.savedCardsDialog != null && payment.savedCardsDialog.getView() != null);
        // Chooses to enter a new card instead of a saved one.
        payment.savedCardsDialog.useNewCardsView.performClick();

        // payment.dialog holds the card entry form. Its fields are filled as a customer would fill
        // them before paying.
        run.waitFor(() -> payment.dialog != null && payment.dialog.isShowing());
        com.checkout.android_sdk.PaymentForm form = payment.dialog.form;
        form.number.setText("5555555555554444");
        form.month.setText("12");
        form.year.setText("2030");
        form.cvv.setText("100");
        form.pay.performClick();
        // After the charge, the screen asks whether to keep the card, and saving it adds a card
        // row.
        run.waitFor(() -> payment.saveCardDialog != null && payment.saveCardDialog.getView() != null);
        payment.saveCardDialog.requireView().findViewById(R.id.save).performClick();

        MainActivity main = (MainActivity) run.next(Duration.ofSeconds(15));
        assertEquals(order.get("id").getAsString(), main.getIntent().getStringExtra("order_id"));
        assertEquals("paid", order.get("payment-status").getAsString());
        List<JsonObject> cards = run.server.store.table("cards").where("_customer", 1);
        // The customer's newest card must be the last row, with the new card's last four digits.
        assertEquals("4444", cards.get(cards.size() - 1).get("last-4-digits").getAsString());
    }

    @Test
    public void anOrderPaidOnThePeldalioPageIsPlaced() throws Exception {
        signedInWithCart("peldalio");
        payment = openPayment();
        JsonObject order = placeCardOrder();
        // The gateway opens its own payment activity, which carries the intent id as an extra.
        com.peldalio.sdk.android.payment.PaymentActivity flow = (com.peldalio.sdk.android.payment.PaymentActivity) run.next(Duration.ofSeconds(15));
        JsonObject intent = run.server.store.table("intents").first("intent-id", flow.getIntent().getStringExtra("PAYMENT_INTENT_ID"));
        // The server's intent row must point back at the order just placed.
        assertEquals(order.get("id"), intent.get("_order"));

        // the customer pays on the intent's page, which then redirects
        okhttp3.Request pay = new okhttp3.Request.Builder().url(run.server.baseUrl() + intent.get("embed_url").getAsString())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"number\":\"4242424242424242\"}")).build();
        // Posts to the intent's page the way the customer would; the response is only closed.
        new okhttp3.OkHttpClient().newCall(pay).execute().close();
        com.peldalio.sdk.android.PaymentView page = flow.findViewById(R.id.payment_view);
        // Reports a visit to the last loaded URL with status=successful to the web view's client,
        // as the redirect after paying would. The flow then finishes.
        shadowOf(page).getWebViewClient().doUpdateVisitedHistory(page, shadowOf(page).getLastLoadedUrl() + "?status=successful", false);
        run.waitFor(flow::isFinishing);
        // Robolectric does not hand a finished activity's result back to its caller, so the flow's
        // result is delivered to the checkout by hand.
        shadowOf(payment).receiveResult(flow.getIntent(), shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());

        MainActivity main = (MainActivity) run.next(Duration.ofSeconds(15));
        assertEquals(order.get("id").getAsString(), main.getIntent().getStringExtra("order_id"));
        assertEquals("paid", order.get("payment-status").getAsString());
    }

    /** The server refuses the payment intent: the customer is told the card payment failed and may pay with cash. */
    @Test
    public void aRefusedPeldalioIntentShowsTheCardFailure() throws Exception {
        signedInWithCart("peldalio");
        payment = openPayment();
        // Calls the callback directly with a null call and a 502 error response, as if the intent
        // request had failed.
        new PeldaLioIntentCallback((OrderSummaryPresenter) payment.presenter, "5012").onResponse(null,
                retrofit2.Response.error(502, okhttp3.ResponseBody.create(okhttp3.MediaType.parse("application/json"), "{}")));
        run.waitFor(() -> AppRun.texts(payment).contains("Card payment failed. Do you want to Pay with Cash instead?"));
    }

    @Test
    public void thePrayerTimeNoticeShowsWhileTheBranchIsAtPrayer() throws Exception {
        JsonObject clock = new JsonObject();
        clock.addProperty("id", 1);
        // Pins the server clock before the app starts. The test expects the branch to be at prayer
        // at that moment.
        clock.addProperty("now", "2026-06-21 12:00:00");
        run.server.store.table("clock").insert(clock);
        signedInWithCart("checkout");
        payment = openPayment();

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Waits until any notification is posted, then checks the text of the first one.
        run.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Prayer Time", String.valueOf(shadowOf(notice).getContentText()));
    }

    /** Places a card order; the card step of the server's gateway follows. */
    private JsonObject placeCardOrder() {
        // The count taken before placing is the new order's index afterwards.
        int before = orders().size();
        payment.cardPaymentCard.performClick();
        payment.placeOrder.performClick();
        run.waitFor(() -> orders().size() == before + 1);
        return orders().get(before);
    }

    /** The customer types the card into the Tap card form (the goSell stand-in) and pays. */
    private void payOnTapForm(String number) {
        // The card form is an AlertDialog held in the screen's sdkSession.
        run.waitFor(() -> payment.sdkSession != null && payment.sdkSession.cardForm.isShowing());
        android.app.AlertDialog form = payment.sdkSession.cardForm;
        // Types into the first text field found in the dialog's view tree.
        editText(form.getWindow().getDecorView()).setText(number);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static EditText editText(View view) {
        // Searches depth-first: the view itself, then each child in order. Returns null when no
        // EditText is found anywhere.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String number(RecyclerView list, int position) {
        // The row needs a bound view holder, otherwise the lookup returns null. That is why
        // callers wait for the list's child count first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_number)).getText().toString();
    }
}
