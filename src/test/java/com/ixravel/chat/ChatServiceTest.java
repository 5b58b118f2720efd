/*
 * Checks the chat service's notifications by writing messages straight into a Firestore channel
 * for an order and reading what the notification manager holds. Each test creates the channel,
 * adds any earlier messages, sets the session's latest order, and only then starts the service, so
 * the service begins from a known set of messages. Notifications are read through Robolectric's
 * shadow of the notification manager and compared by their main text.
 */
package com.ixravel.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixravel.AppRun;
import com.ixravel.SignedInStart;
import com.ixravel.chat.models.Channel;
import com.ixravel.chat.models.Message;
import com.ixravel.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.core.SessionCache;

/** While the driver brings the order, the chat service tells the customer of each new message of the driver. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChatServiceTest {
    private AppRun run;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        main = SignedInStart.start(run);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Collects the main text of every notification posted so far.
     */
    private List<String> notified() {
        ShadowNotificationManager manager = Shadows.shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        List<String> texts = new ArrayList<>();
        for (Notification notification : manager.getAllNotifications()) {
            CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            // Notifications without EXTRA_TEXT are skipped, so only ones with text are compared.
            if (text != null) texts.add(text.toString());
        }
        return texts;
    }

    private static Message message(String senderId, String content) {
        Message message = new Message();
        message.setSenderId(senderId);
        message.setContent(content);
        return message;
    }

    /** The messages of a new chat channel for the order. */
    private static CollectionReference messagesOfOrder(String orderId) {
        CollectionReference channels = FirebaseFirestore.getInstance(null).collection("channels");
        Channel channel = new Channel();
        channel.setOrderId(orderId);
        // getResult() is read at once, so this relies on add having completed by then; an
        // unfinished Task throws IllegalStateException here.
        String channelId = channels.add(channel).getResult().getId();
        return channels.document(channelId).collection("messages");
    }

    @Test
    public void aNewMessageOfTheDriverIsNotifiedButNotTheOlderOnesNorTheCustomersOwn() {
        CollectionReference messages = messagesOfOrder("5011");
        messages.add(message("501", "I picked up your order"));

        // Set before setupService so the order is in place when the service is created.
        SessionCache.getInstance().setLatestOrder("5011");
        Robolectric.setupService(ChatService.class);
        run.idle(Duration.ofMillis(800));
        // Added before the service started, so it counts as an older message and must not be
        // notified.
        assertFalse(notified().contains("I picked up your order"));

        // Sender 1 is the customer, whose own message must not be notified; 501 is the driver.
        messages.add(message("1", "Please ring the bell"));
        messages.add(message("501", "I am at your door"));
        run.idle(Duration.ofMillis(800));
        assertTrue(notified().contains("I am at your door"));
        assertFalse(notified().contains("Please ring the bell"));
        // The driver's new message also shows as text on the main screen, not only in the
        // notification.
        assertTrue(AppRun.texts(main).contains("I am at your door"));
    }

    @Test
    public void theDriversMessageMarkedSeenInTheChatIsNotNotifiedAgain() {
        CollectionReference messages = messagesOfOrder("5010");
        Message picked = message("501", "I picked up your order");
        String pickedId = messages.add(picked).getResult().getId();

        SessionCache.getInstance().setLatestOrder("5010");
        Robolectric.setupService(ChatService.class);
        run.idle(Duration.ofMillis(800));

        // the customer reads it in the chat, which marks it seen
        picked.setSeen(new Date());
        // Only the seen date changes; set overwrites the same document id, which the service sees
        // as a change to an existing message.
        messages.document(pickedId).set(picked);
        run.idle(Duration.ofMillis(800));
        // The change to the already-known message must not raise a notification.
        assertFalse(notified().contains("I picked up your order"));
    }
}
