/*
 * Runs a foreground service while a customer has a latest order, watches that order's chat
 * messages in Firestore, and raises notifications for new messages sent by anyone other than the
 * customer. onCreate posts the foreground notification and then listens to the order query. When
 * that query yields an order document, it attaches a NewMessageListener to the document's
 * messages. The listener calls back into showChatNotification, which takes its ids from
 * nextNotificationId and also passes the text to the current activity. State lives in SessionCache
 * (the notification counter, the latest order and the last notified message) and in the service's
 * two fields.
 */
package com.ixravel.chat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import helpers.ActivityHelper;

import com.bakkar.android.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.ixravel.base.BaseActivity;
import com.ixravel.chat.models.Message;
import com.ixravel.main.MainActivity;
import com.ixravel.splash.SplashActivity;

import app.core.ContextUtils;
import app.core.SessionCache;
import app.core.SessionStore;

import java.util.concurrent.Executors;

public class ChatService extends Service {

    // The first message snapshot only holds already existing messages and is skipped.
    public boolean initialSnapshotSeen = false;

    // Order document whose messages are already being listened to.
    private String listenedOrderDocId = null;

    /**
     * Hands out notification ids from a counter kept in SessionCache by returning the stored value
     * and storing the next one. A stored 0 counts as unset and yields 1, so 0, which
     * startForeground rejects, is never returned. For example, a stored 5 returns 5 and stores 6.
     * At Integer.MAX_VALUE - 1 the modulo stores 0, so the next call restarts at 1.
     */
    public int nextNotificationId() {
        int currentId = SessionCache.getInstance().getNotificationId();
        if (currentId == 0) {
            currentId = 1;
        }
        int newId = (currentId + 1) % Integer.MAX_VALUE;
        SessionCache.getInstance().setNotificationId(newId);
        return currentId;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so no client can bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The service runs only while there is a latest order and a stored customer; in any other
        // case the else branch stops it at once.
        if (!SessionCache.getInstance().getLatestOrder().isEmpty() && SessionStore.getInstance().hasCustomer()) {

            // From Android O a notification needs a channel, so the channel is created before the
            // foreground notification is built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Both this method and showChatNotification use the app name as the channel id,
                // and each creates the channel only when it is absent. The settings of whichever
                // call created it therefore stay in effect, because Android ignores later sound
                // and vibration changes to an existing channel.
                if (notificationManager != null && notificationManager.getNotificationChannel(getResources().getString(R.string.app_name)) == null) {
                    NotificationChannel mChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                    // Configure the notification channel.
                    mChannel.setDescription("Courier Chat");
                    mChannel.enableLights(true);
                    // Sets the notification light color for notifications posted to this
                    // channel, if the device supports this feature.
                    mChannel.enableVibration(true);
                    mChannel.setLightColor(0xffd8232a);
                    mChannel.setShowBadge(true);
                    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                    mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(mChannel);
                }
                // The large icon comes from comparing the concept key, ignoring case, with two
                // fixed keys; any other key gets the splash image.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.getApplicationContext(), getResources().getString(R.string.app_name))
                        .setLargeIcon((SessionCache.getInstance().getConceptKey().equalsIgnoreCase("8BekUs4iUpc") || SessionCache.getInstance().getConceptKey().equalsIgnoreCase("Ula1ziyLKOo")) ? BitmapFactory.decodeResource(getResources(), R.drawable.notification_large) : BitmapFactory.decodeResource(getResources(), R.drawable.splash))
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setContentText(SessionCache.getInstance().translateWithDefault("chat_with_driver", "Chat With Driver"))
                        .setAutoCancel(true)
                        .setLights(0xffd8232a, 200, 200)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                Intent notificationIntent = new Intent(this, ChatActivity.class);
                // SINGLE_TOP reuses a ChatActivity that is already on top instead of stacking
                // another copy.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_MUTABLE sits beside FLAG_UPDATE_CURRENT because Android 12 and later
                // require every PendingIntent to state its mutability.
                PendingIntent resultPendingIntent =
                        PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                mBuilder.setContentIntent(resultPendingIntent);
                // This id comes from the same counter as the message notifications, so the two do
                // not collide until the counter wraps.
                startForeground(nextNotificationId(), mBuilder.build());
            } else {
                // Before O there are no channels, so an empty Notification with the fixed id 1 is
                // used only to enter the foreground state.
                Notification notification = new Notification();
                startForeground(1, notification);
            }
            // Options for a separately named FirebaseApp, which is used instead of the default
            // app.
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId("YOUR_FIREBASE_APP_ID")
                    .setApiKey(ActivityHelper.getApiKey())
                    .setProjectId("YOUR_FIREBASE_PROJECT_ID")
                    .build();

            FirebaseApp app = null;

            // initializeApp throws if an app with the same name already exists, for example when
            // the service is created a second time in the same process, so an existing app with
            // that name is reused.
            for (FirebaseApp firebaseApp : FirebaseApp.getApps(ChatService.this)) {
                if (firebaseApp.getName().equals("com.solo.driver_android")) {
                    app = firebaseApp;
                    break;
                }
            }
            if (app == null) {
                app = FirebaseApp.initializeApp(ChatService.this, options, "com.solo.driver_android");
            }

            final FirebaseFirestore firestore = FirebaseFirestore.getInstance(app);
            // No disk cache is kept, so data from an earlier run is not replayed.
            // setFirestoreSettings is accepted only before the instance is first used, so it must
            // stay ahead of the query below.
            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                    .setPersistenceEnabled(false)
                    .build();
            firestore.setFirestoreSettings(settings);

            // Events for the latest-order query arrive on a new single-thread executor, off the
            // main thread.
            firestore.collection("channels").query(SessionCache.getInstance().getLatestOrder()).addSnapshotListener(Executors.newSingleThreadExecutor(), new EventListener<QuerySnapshot>() {
                @Override
                public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                    // Only the first document change is read. A snapshot with no changes leaves
                    // orderDocId null and does nothing.
                    String orderDocId = null;
                    if (value != null && value.getDocumentChanges().iterator().hasNext()) {
                        DocumentChange snapshot = value.getDocumentChanges().iterator().next();
                        DocumentSnapshot order = snapshot.getDocument();
                        orderDocId = order.getId();
                    }

                    // listenedOrderDocId stops a second messages listener from being attached when
                    // the order query fires again for the same document. A different document id
                    // attaches a new listener, and the old one stays attached.
                    if (orderDocId != null && !orderDocId.equals(listenedOrderDocId)) {
                        listenedOrderDocId = orderDocId;
                        CollectionReference messagesCollection = firestore.collection("channels").document(orderDocId).collection("messages");
                        // Messages are read in ascending order and passed to NewMessageListener on
                        // their own executor.
                        messagesCollection
                                .orderBy(Query.Direction.ASCENDING)
                                .addSnapshotListener(Executors.newSingleThreadExecutor(), new NewMessageListener(ChatService.this));
                    }
                }
            });

        } else {
            stopSelf();
        }
    }


    /**
     * Static, so the listener can call it with its host service, which supplies the resources, the
     * notification manager and the id counter. Each call posts one notification and then shows the
     * message in the current activity.
     */
    public static void showChatNotification(final ChatService context, Message message) {

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        // Channel setup runs only on O and later, and only when no channel with the app-name id
        // exists yet.
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel
                (context.getResources().getString(R.string.app_name)) == null) {
            NotificationChannel mChannel = new NotificationChannel(context.getResources().getString(R.string.app_name),
                    context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(context.getResources().getString(R.string.app_name));
            mChannel.setSound(alarmSound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build());
            mChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            mChannel.enableVibration(true);
            // Masks the theme color down to its RGB part and forces full alpha; for example, a
            // theme color of 0x80123456 becomes #FF123456 before parseColor.
            mChannel.setLightColor(Color.parseColor(String.format("#FF%06X", (0xFFFFFF & ContextUtils.getThemeColor(context)))));
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(mChannel);
        }
        // Uses the same icon rule as the foreground notification, a translated title with a
        // fallback, and BigTextStyle so that long messages can expand.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), context.getResources().getString(R.string.app_name))
                .setSmallIcon(R.drawable.notification)
                .setLargeIcon((SessionCache.getInstance().getConceptKey().equalsIgnoreCase("8BekUs4iUpc") || SessionCache.getInstance().getConceptKey().equalsIgnoreCase("Ula1ziyLKOo")) ? BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large) : BitmapFactory.decodeResource(context.getResources(), R.drawable.splash))
                .setContentTitle(SessionCache.getInstance().translateWithDefault("driver_message", "Driver message"))
                .setContentText(message.getContent())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message.getContent()))
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setLights(Color.parseColor(String.format("#FF%06X", (0xFFFFFF & ContextUtils.getThemeColor(context)))), 200, 200)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        // A tap opens SplashActivity rather than ChatActivity.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        builder.setContentIntent(pendingIntent);
        // The id serves as both tag and id, so each message gets its own notification instead of
        // replacing the previous one.
        final int notificationId = context.nextNotificationId();
        if (notificationManager != null) {
            notificationManager.notify(String.valueOf(notificationId), notificationId, builder.build());
        }


        // This runs on the listener's executor thread. Any exception from the activity lookup or
        // showChat is caught and printed, so it never reaches the listener.
        try {
            BaseActivity currentActivity = MainActivity.Companion.getCurrent();
            // With no current activity, the notification is the only output.
            if (currentActivity != null) {
                currentActivity.showChat(message.getContent(), message.getMobile());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
