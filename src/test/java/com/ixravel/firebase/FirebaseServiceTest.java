/*
 * Exercises the push-messaging service as the platform would call it, inside an app that AppRun
 * has started and taken through its first start. One test hands the service a new token and checks
 * that both the server's devices table and the session hold it. The others build a RemoteMessage
 * from a Bundle of notification keys plus a deep-link entry, then read the notifications posted to
 * the shadow NotificationManager and the intent each would fire when tapped. One tap is replayed
 * through AppRun to check that it reaches the order screen.
 */
package com.ixravel.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.bakkar.android.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.main.MainActivity;
import com.ixravel.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;
import java.util.List;

import app.core.SessionStore;
import app.globals.AppConstants;

/** Push: the platform hands FirebaseService a new token and a message, in the started app. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FirebaseServiceTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // Takes the app through its first launch before any push arrives.
        run.firstStart();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aNewTokenRegistersTheDeviceWithTheServer() {
        // setupService creates and attaches the service; the token callback is then invoked
        // directly, as the messaging platform would.
        Robolectric.setupService(FirebaseService.class).onNewToken("fcm-token-1");
        // Registration reaches the server asynchronously, so a second of scheduled work runs
        // before the store is read.
        run.idle(Duration.ofSeconds(1));
        JsonObject device = run.server.store.table("devices").first("device-token", "fcm-token-1");
        assertNotNull(device);
        // The token is also kept in the session singleton.
        assertEquals("fcm-token-1", SessionStore.getInstance().getFirebaseId());
    }

    @Test
    public void aPushMessagePostsANotificationWhoseTapOpensItsOrder() {
        Bundle message = new Bundle();
        // Marks the bundle as carrying a notification, so RemoteMessage exposes the gcm.n title
        // and body as its notification part; the deep-link key travels as a data entry.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Your order is on its way");
        message.putString("gcm.n.body", "Order 42 left the branch");
        message.putString("deep-link", "link/order-42");
        Robolectric.setupService(FirebaseService.class).onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Your order is on its way", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        // The tap does not open the order directly but starts the splash activity.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        // The deep link's target waits for the main screen, as UrlRouter leaves it
        assertEquals("order", AppConstants.pendingCardNumber);
        // For link/order-42 the kind, order, and the id, 42, are parked in these static fields
        // until the main screen reads them.
        assertEquals("42", AppConstants.pendingOtpCode);

        // tapped while the app runs, it opens the order
        run.open(tap);
        // Waits up to thirty seconds for the splash to hand over to the main activity.
        MainActivity main = (MainActivity) run.next(Duration.ofSeconds(30));
        // A short idle lets the main screen take up the pending link and navigate.
        run.idle(Duration.ofMillis(500));
        assertEquals(R.id.nav_order, main.navController.getCurrentDestination().getId());
        // The order destination receives the id from the link as its order_id argument.
        assertEquals("42", main.navController.getBackStackEntry(R.id.nav_order).getArguments().getString("order_id"));
    }

    @Test
    public void eachNotificationKeepsItsOwnDeepLink() {
        // One service instance handles both messages, so each posted notification must keep its
        // own tap intent rather than share the last one's extras.
        FirebaseService service = Robolectric.setupService(FirebaseService.class);
        for (String order : new String[]{"41", "42"}) {
            Bundle message = new Bundle();
            message.putString("gcm.n.e", "1");
            message.putString("gcm.n.title", "Your order is on its way");
            message.putString("gcm.n.body", "Order " + order + " left the branch");
            message.putString("deep-link", "link/order-" + order);
            service.onMessageReceived(new RemoteMessage(message));
        }

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Two notifications means the second did not replace the first.
        assertEquals(2, posted.size());
        for (Notification notification : posted) {
            // The order number is the second word of the body, e.g. 41 from Order 41 left the
            // branch, which ties each notification to the link it should carry.
            String order = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().split(" ")[1];
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals("link/order-" + order, tap.getStringExtra("deep-link"));
        }
    }
}
