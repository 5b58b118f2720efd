/*
 * Exercises the payment SDK against the local stub server. setUp points Environment.Production's
 * base and embed URLs at the server's peldalio paths, and tearDown puts the saved values back,
 * since that environment is shared by every test here. Tests sign the merchant in and fetch demo
 * intents through the SDK's use cases, pay or save a card by posting to the embed page, then drive
 * PaymentViewModel or CardViewModel with the page's status URL and poll their LiveData. Two tests
 * run the SDK's activities through their result contracts, one of them across a recreate.
 */
package com.peldalio.sdk.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peldalio.sdk.android.PaymentView;
import com.peldalio.sdk.android.ResultType;
import com.peldalio.sdk.android.card.CardActivity;
import com.peldalio.sdk.android.card.CardFragment;
import com.peldalio.sdk.android.card.CardResultContract;
import com.peldalio.sdk.android.card.CardStatus;
import com.peldalio.sdk.android.card.CardViewModel;
import com.peldalio.sdk.android.network.DemoIntentUseCase;
import com.peldalio.sdk.android.result.IntentResultFragment;
import com.peldalio.sdk.android.network.LoginUseCase;
import com.peldalio.shared.datasource.network.model.auth.AuthResponse;
import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse;
import com.peldalio.shared.domain.util.CommonFlow;
import com.peldalio.shared.domain.util.DataState;
import com.peldalio.shared.util.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import stubserver.SoloServer;

/**
 * The peldalio (MoneyHash) SDK against the local server: the merchant signs in, the sandbox gives a payment intent,
 * its page pays it, and the payment screen's view model reports the intent's state when the page says it changed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeldalioPaymentTest {
    private SoloServer server;
    private String baseUrl;
    private String embedUrl;

    @Before
    public void setUp() {
        server = SoloServer.start();
        // Saved before overriding, so tearDown can restore them for later tests.
        baseUrl = Environment.Production.getBaseUrl();
        embedUrl = Environment.Production.getEmbedUrl();
        // Paths are appended to these, so the trailing slash is needed: the pay URL, for example,
        // becomes the server's base plus peldalio/embed/payment/<id>/pay.
        Environment.Production.setBaseUrl(server.baseUrl() + "peldalio/api/");
        Environment.Production.setEmbedUrl(server.baseUrl() + "peldalio/embed/");
    }

    @After
    public void tearDown() {
        // Without this restore, tests run later in the same process would keep calling the stopped
        // server's address.
        Environment.Production.setBaseUrl(baseUrl);
        Environment.Production.setEmbedUrl(embedUrl);
        server.stop();
    }

    /** The last state a use case's flow emits (after its loading state). */
    private static <T> DataState<T> last(CommonFlow<DataState<T>> flow) throws InterruptedException {
        LinkedBlockingQueue<DataState<T>> states = new LinkedBlockingQueue<>();
        // Collection runs on the IO dispatcher; each emitted state is queued, and the lambda
        // returns Unit as a Kotlin function type requires.
        flow.collectCommon(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), state -> {
            states.add(state);
            return Unit.INSTANCE;
        });
        while (true) {
            // Waits up to 20 seconds for each state; a null means nothing arrived in time and
            // fails the test.
            DataState<T> state = states.poll(20, TimeUnit.SECONDS);
            assertNotNull("no answer from the flow", state);
            // Loading states are skipped; the first state that is not loading is returned, and
            // anything emitted after it is ignored.
            if (!state.isLoading()) return state;
        }
    }

    private DemoIntentResponse demoIntents() throws InterruptedException {
        DataState<AuthResponse> auth = last(new LoginUseCase().login("merchant@peldalio.example", "pk_test_demo"));
        assertNull(auth.getError());
        // The token sits two data levels deep in the login response.
        String access = auth.getData().getData().getToken().getAccess();
        DataState<DemoIntentResponse> demo = last(new DemoIntentUseCase().getDemoIntents(access));
        assertNull(demo.getError());
        return demo.getData();
    }

    private String demoPaymentIntent() throws InterruptedException {
        return demoIntents().getData().getPaymentIntentId();
    }

    /** The intent's page posts the card the customer entered. */
    private void payOnPage(String intentId, String number) throws Exception {
        submitOnPage("payment", intentId, number);
    }

    private void submitOnPage(String type, String intentId, String number) throws Exception {
        // type selects the page, payment or card, so the URL reads embed URL plus
        // type/intentId/pay.
        HttpRequest request = HttpRequest.newBuilder(URI.create(Environment.Production.getEmbedUrl() + type + "/" + intentId + "/pay"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"number\":\"" + number + "\"}")).build();
        // A non-200 answer fails here, before any status is read.
        assertEquals(200, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode());
    }

    /** The page's redirect after the payment (?status=...) makes the view model read the intent's state. */
    private PaymentStatus statusAfterPage(String intentId) throws InterruptedException {
        // A new view model on each call, so a status from an earlier call cannot be read back.
        PaymentViewModel viewModel = new PaymentViewModel();
        viewModel.setPaymentId(intentId);
        // Passing the page's redirect URL with a status query is what starts the state lookup for
        // the id set above.
        viewModel.onStatusChanged(Environment.Production.getEmbedUrl() + "payment/" + intentId + "?status=done");
        // Loading is set as soon as the lookup starts, before the server answers.
        assertEquals(Boolean.TRUE, viewModel.getLoadingState().getValue());
        long end = System.currentTimeMillis() + 20_000;
        // Polls for up to 20 seconds: each round runs main-looper tasks for 20 ms so values posted
        // to LiveData are delivered, then sleeps so the IO work can progress; on timeout null is
        // returned.
        while (viewModel.getPaymentStatus().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        return viewModel.getPaymentStatus().getValue();
    }

    @Test
    public void paidIntentIsReportedAsSuccess() throws Exception {
        String intentId = demoPaymentIntent();
        // Before any payment the intent reads as Unknown; the same intent is then paid and read
        // again with a new view model.
        assertTrue(statusAfterPage(intentId) instanceof PaymentStatus.Unknown);

        payOnPage(intentId, "4242424242424242");
        PaymentStatus status = statusAfterPage(intentId);
        assertTrue(String.valueOf(status), status instanceof PaymentStatus.Success);
        PaymentResult result = ((PaymentStatus.Success) status).getResult();
        assertEquals(intentId, result.getPaymentIntent().getId());
        // The demo intent's amount of 10.0, compared within 0.001.
        assertEquals(10.0, result.getPaymentIntent().getAmount(), 0.001);
        assertEquals("SUCCESSFUL", result.getTransaction().getStatus());
        assertEquals("Card", result.getTransaction().getPaymentMethod().getPaymentMethodName());
    }

    @Test
    public void refusedCardIsReportedAsFailed() throws Exception {
        String intentId = demoPaymentIntent();
        // The server declines this card number, giving Failed with the decline message and a
        // FAILED transaction.
        payOnPage(intentId, "4000000000000002");
        PaymentStatus status = statusAfterPage(intentId);
        assertTrue(String.valueOf(status), status instanceof PaymentStatus.Failed);
        assertEquals(List.of("The card was declined."), ((PaymentStatus.Failed) status).getErrors());
        assertEquals("FAILED", ((PaymentStatus.Failed) status).getResult().getTransaction().getStatus());
    }

    @Test
    public void savedCardIsReportedAsSuccess() throws Exception {
        String cardIntentId = demoIntents().getData().getCardIntentId();
        // Card intents post to the card page instead of the payment page.
        submitOnPage("card", cardIntentId, "5555555555554444");
        CardViewModel viewModel = new CardViewModel();
        viewModel.setCardIntentId(cardIntentId);
        // Same redirect pattern as for payments, under the card/ path.
        viewModel.onStatusChanged(Environment.Production.getEmbedUrl() + "card/" + cardIntentId + "?status=done");
        long end = System.currentTimeMillis() + 20_000;
        // Same 20-second loop as in statusAfterPage, here on the card status.
        while (viewModel.getCardStatus().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        CardStatus status = viewModel.getCardStatus().getValue();
        assertTrue(String.valueOf(status), status instanceof CardStatus.Success);
        assertEquals(cardIntentId, ((CardStatus.Success) status).getResult().getId());
        assertEquals("SUCCESSFUL", ((CardStatus.Success) status).getResult().getStatus());
    }

    /** The card screen, recreated as on a rotation, keeps a single card page. */
    @Test
    public void cardScreenKeepsOnePageWhenRecreated() throws Exception {
        String cardIntentId = demoIntents().getData().getCardIntentId();
        Intent intent = new CardResultContract().createIntent(RuntimeEnvironment.getApplication(),
                new Pair<>(cardIntentId, ResultType.RESULT_SCREEN_WITH_CALLBACK));
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<CardActivity> controller = Robolectric.buildActivity(CardActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() rebuilds the activity as a configuration change would; the count must still
        // be one CardFragment.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CardFragment).count());
    }

    @Test
    public void unknownIntentGivesTheErrorState() throws Exception {
        // The server knows no intent with this id, so the view model ends on Error with the
        // server's message.
        PaymentStatus status = statusAfterPage("intent_unknown");
        assertTrue(String.valueOf(status), status instanceof PaymentStatus.Error);
        assertEquals(List.of("Not found."), ((PaymentStatus.Error) status).getErrors());
    }

    @Test
    public void wrongMerchantKeyGivesTheErrorState() throws Exception {
        DataState<AuthResponse> auth = last(new LoginUseCase().login("merchant@peldalio.example", "pk_wrong"));
        // A refused login gives no data and carries the server's message in the error.
        assertNull(auth.getData());
        assertEquals(List.of("Unable to log in with provided credentials."), auth.getError().getErrors());
    }

    /**
     * The SDK's payment screen, opened as the app opens it (its result contract), loads the intent's page; after the
     * page's redirect the result screen shows the outcome, and closing it hands the status back to the caller.
     */
    @Test
    public void paymentScreenShowsTheResultAndReturnsIt() throws Exception {
        String intentId = demoPaymentIntent();
        // Built as a caller would build it, with the intent id and the result-screen-with-callback
        // type.
        Intent intent = new PaymentResultContract().createIntent(RuntimeEnvironment.getApplication(),
                new Pair<>(intentId, ResultType.RESULT_SCREEN_WITH_CALLBACK));
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        PaymentActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentView page = activity.findViewById(com.bakkar.android.R.id.payment_view);
        String url = Environment.Production.getEmbedUrl() + "payment/" + intentId;
        // The page loads the embed URL with no status query; the redirect below adds it.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        payOnPage(intentId, "4242424242424242");
        // Calling the WebView client's history callback with a status URL acts as the page's
        // redirect after payment.
        shadowOf(page).getWebViewClient().doUpdateVisitedHistory(page, url + "?status=successful", false);
        long end = System.currentTimeMillis() + 20_000;
        Fragment shown = null;
        // Loops until the result fragment replaces the page in fragment_container, or until 20
        // seconds pass.
        while (!(shown instanceof IntentResultFragment) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            shown = activity.getSupportFragmentManager().findFragmentById(com.bakkar.android.R.id.fragment_container);
        }
        assertTrue(shown instanceof IntentResultFragment);
        TextView title = activity.findViewById(com.bakkar.android.R.id.status_title_tv);
        assertEquals("Payment successful", title.getText().toString());
        TextView amount = activity.findViewById(com.bakkar.android.R.id.amount_tv);
        // The 10.0 amount shown with two decimals and the currency.
        assertEquals("10.00 SAR", amount.getText().toString());

        // The primary button finishes with RESULT_OK, and the contract parses the returned intent
        // back into Success.
        activity.findViewById(com.bakkar.android.R.id.primary_action_btn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PaymentStatus returned = new PaymentResultContract().parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertTrue(String.valueOf(returned), returned instanceof PaymentStatus.Success);
    }
}
