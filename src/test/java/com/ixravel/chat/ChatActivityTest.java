/*
 * Drives the app under Robolectric from launch to the chat screen and checks the chat against the
 * Firestore collections it shares with the test. Each test gets a signed-in run in setUp and stops
 * it in tearDown. The test moves order 5012 into delivery, launches the app, opens the order and
 * taps the toolbar chat icon. It then writes a driver message straight into the channel and sends
 * a customer reply through the screen. The documents helper reads a query's current documents so
 * the test can check what the screen wrote.
 */
package com.ixravel.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.bakkar.android.R;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.QuerySnapshot;
import com.ixravel.AppRun;
import com.ixravel.chat.models.Message;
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
import java.util.ArrayList;
import java.util.List;

import stubserver.OrderRoutes;

/** The chat screen, opened from the toolbar of the order the driver brings, shows the driver's messages and sends the customer's (Firestore's local stand-in). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChatActivityTest {
    /**
     * Created fresh for each test and stopped after it; it also carries the server on which the
     * order's state is moved.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // Needs the run already started, so it comes after AppRun.start.
        SignedInStart.start(run);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Takes a one-off snapshot: it registers a listener, collects the documents delivered, and
     * removes the listener at once.
     */
    private static List<DocumentSnapshot> documents(com.google.firebase.firestore.Query query) {
        List<DocumentSnapshot> found = new ArrayList<>();
        // Runnable::run runs the callback on whatever thread delivers the snapshot, and remove()
        // follows straight away, so found holds only what was delivered during registration and
        // later changes are not seen.
        query.addSnapshotListener(Runnable::run, MetadataChanges.EXCLUDE, (value, error) -> {
            for (DocumentSnapshot document : (QuerySnapshot) value) found.add(document);
        }).remove();
        return found;
    }

    @Test
    public void theChatOpensFromTheOrdersToolbarIconAndListsTheDriversAndTheCustomersMessages() {
        // the driver brings order 5012 when the customer opens the app again
        OrderRoutes.moveTo(run.server, 5012, "in-kitchen");
        // Both moves are made before launch, so the app already finds the order in delivery when
        // it starts.
        OrderRoutes.moveTo(run.server, 5012, "delivery-in-progress");
        run.open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.bakkar.android"));
        // Waits up to 30 s for the next activity; the cast fails the test if it is not the main
        // screen.
        MainActivity main = (MainActivity) run.next(Duration.ofSeconds(30));
        Bundle order = new Bundle();
        order.putString("order_id", "5012");
        // The order id is passed as a string under order_id in the destination's arguments.
        main.navController.navigate(R.id.nav_order, order);
        // The icon is clicked only once the order screen has made it visible; clicking earlier
        // would not open the chat.
        run.waitFor(() -> main.binding.toolbarLayout.chatLayout.getVisibility() == View.VISIBLE);
        main.binding.toolbarLayout.chatLayout.performClick();
        ChatActivity chat = (ChatActivity) run.next(Duration.ofSeconds(5));
        run.idle(Duration.ofMillis(500));

        // the chat opened the channel of order 5012; the driver writes into it
        CollectionReference channels = FirebaseFirestore.getInstance(null).collection("channels");
        // Exactly one channel for order 5012 shows that opening the chat created or found it.
        List<DocumentSnapshot> channel = documents(channels.query("5012"));
        assertEquals(1, channel.size());
        Message fromDriver = new Message();
        fromDriver.setSenderId("501");
        fromDriver.setContent("I am at your door");
        // Written straight to Firestore rather than through the app, so the screen must pick it up
        // from its own listener; sender 501 is the driver.
        channels.document(channel.get(0).getId()).collection("messages").add(fromDriver);
        run.idle(Duration.ofMillis(500));
        assertEquals(1, chat.getAdapter().getItemCount());
        assertTrue(AppRun.texts(chat).contains("I am at your door"));

        chat.input.setText("Coming down");
        chat.findViewById(R.id.send).performClick();
        run.idle(Duration.ofMillis(500));
        // The reply adds a second row to the adapter.
        assertEquals(2, chat.getAdapter().getItemCount());
        assertTrue(AppRun.texts(chat).contains("Coming down"));
        List<DocumentSnapshot> messages = documents(channels.document(channel.get(0).getId()).collection("messages").orderBy(com.google.firebase.firestore.Query.Direction.ASCENDING));
        // In ascending order, index 1 is the customer's reply, stored with sender id 1, and index
        // 0 is the driver's message, whose seen date the chat set when it showed it.
        assertEquals("1", messages.get(1).toObject(Message.class).getSenderId());
        assertTrue(messages.get(0).toObject(Message.class).getSeen() != null);
    }
}
