/*
 * Handles push messaging for the app. When a new messaging token arrives, it saves the token,
 * makes sure a device id exists, and registers the device with the server, passing a
 * RegistrationCallback for the reply. When a message with a notification payload arrives, it
 * builds and posts a system notification, loading the message image with Glide if one is given.
 * showNotification posts a similar text-only notification for an order status from any Context.
 * Both posting paths create the app_name channel on Android O and later if it is missing. Both
 * take their id from the counter in SessionCache and advance it, so successive notifications get
 * different ids.
 */
package com.ixravel.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import api.ApiClient3;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixravel.splash.SplashActivity;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;

import app.core.ContextUtils;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.UrlRouter;

public class FirebaseService extends FirebaseMessagingService {

    /**
     * Runs on each new token. Local state is updated first, then registerDevice is called.
     * RegistrationCallback receives its result and may follow up with updateDevice.
     */
    @Override
    public void onNewToken(String s) {
        // The token is stored before the server call, so it is kept even when registration later
        // fails.
        SessionStore.getInstance().setFcmToken(s);
        //get or create deviceID
        String deviceID = SessionStore.getInstance().getDeviceId();
        // An empty stored id means none exists yet. A random UUID is created and saved once, so
        // later token refreshes reuse the same device id.
        if(deviceID.isEmpty()) {
            deviceID = UUID.randomUUID().toString();

            //save deviceID
            SessionStore.getInstance().setDeviceId(deviceID);
        }

        //check if user is logged in to send data to server
        String phone = null;
        // For a logged-out user, both phone and hardwareID stay null and are passed to
        // registerDevice that way.
        String hardwareID = null;
        if(SessionStore.getInstance().isLoggedIn()){
            hardwareID = android.support.v4.media.b_2.a();

            phone = SessionStore.getInstance().getUser().getAttributes().getMobile();

            //for this app the first character of the number is replaced by the dialing code
            if(SessionCache.getInstance().getAppId().equalsIgnoreCase("CQcFAwgLDA0")){
                // With dialing code "44" and mobile "07700", substring(1) drops the first
                // character, giving "447700". A null mobile is sent unchanged.
                if (phone != null)
                    phone = SessionCache.getInstance().getConcept().getDialingCode() + phone.substring(1);
            }
        }

        //init device call
        ApiClient3.getInstance().registerDevice(s, deviceID, phone, hardwareID, new RegistrationCallback());
    }

    //called when a notification is received
    @Override
    public void onMessageReceived(@NotNull final RemoteMessage remoteMessage) {
        // Data-only messages without a notification payload post nothing, and their deep-link data
        // is not read.
        if (remoteMessage.getNotification() != null) {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            Uri imageUrl = remoteMessage.getNotification().getImageUrl();

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O on. Below that, the builder's own sound, lights,
            // vibration and priority apply. A channel's sound and vibration cannot be changed once
            // it is created, so it is configured only when missing.
            if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id and name are both the app_name string. The builder below must use
                // the same id to land in this channel.
                NotificationChannel channel = notificationManager.getNotificationChannel(getResources().getString(R.string.app_name));
                if (channel == null) {
                    channel = new NotificationChannel(getResources().getString(R.string.app_name),
                            getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                    channel.setDescription(getResources().getString(R.string.app_name));
                    channel.setSound(soundUri, new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build());
                    channel.enableLights(true);
                    channel.enableVibration(true);
                    // The mask keeps only the RGB part of the primary colour, and the format
                    // forces full alpha. For example, 0x802196F3 becomes "#FF2196F3", which
                    // parseColor accepts.
                    channel.setLightColor(android.graphics.Color.parseColor(String.format("#FF%06X",(0xFFFFFF & ContextUtils.getPrimaryColor(FirebaseService.this)))));
                    channel.setShowBadge(true);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    // The pattern alternates off and on durations in milliseconds, starting with a
                    // 100 ms wait before the first buzz.
                    channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // The channel id must match the one created above. Before Android O it is ignored.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getResources().getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification);

            Bitmap icon = null;

            if(imageUrl != null){
                // submit().get() blocks until Glide has downloaded and decoded the image. Firebase
                // calls onMessageReceived on a background thread, so the wait does not hold the UI
                // thread.
                FutureTarget<Bitmap> futureTarget = Glide.with(this).asBitmap()
                        .load(imageUrl)
                        .submit();

                // A failed or interrupted load leaves icon null, so the notification falls back to
                // the text style below.
                try {
                    icon = futureTarget.get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if(icon != null){
                notificationBuilder.setLargeIcon(icon);
                final NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(icon);
                // Clearing bigLargeIcon hides the large icon when the notification is expanded, so
                // the picture is not shown twice.
                bigPictureStyle.bigLargeIcon((Bitmap) null);
                notificationBuilder.setStyle(bigPictureStyle);
            } else{
                // Without an image, the body becomes expandable text. The large icon is a bundled
                // drawable, picked by comparing the app id.
                final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(body);
                notificationBuilder.setStyle(bigTextStyle);

                //default
                if(SessionCache.getInstance().getAppId().equalsIgnoreCase("8BekUs4iUpc") || SessionCache.getInstance().getAppId().equalsIgnoreCase("Ula1ziyLKOo"))
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_large));
                else
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.splash));
            }

            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(body);
            notificationBuilder.setSound(soundUri);
            notificationBuilder.setAutoCancel(true);
            // The lights use the same opaque primary colour as the channel, blinking 200 ms on and
            // 200 ms off.
            notificationBuilder.setLights(android.graphics.Color.parseColor(String.format("#FF%06X",(0xFFFFFF & ContextUtils.getPrimaryColor(this)))), 200, 200);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // A tap opens SplashActivity. SINGLE_TOP reuses the existing instance if it is already
            // on top.
            final Intent intent = new Intent(this, SplashActivity.class).addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Map<String, String> params = remoteMessage.getData();

            // A missing "deep-link" key in the message data yields null, and routing is skipped.
            String deepLink = params.getOrDefault("deep-link", null);

            if(deepLink != null && !deepLink.isEmpty()) {
                // The extra keeps the link exactly as received. Only the value passed to UrlRouter
                // is rewritten below.
                intent.putExtra("deep-link", deepLink);
                String[] splitLink = deepLink.split("/");

                // For "shop/order-42", segment 1 is "order-42", which becomes "order/42" after the
                // fixed https host. A link with no "/" has one segment and is routed unchanged.
                if (splitLink.length >= 2) {
                    deepLink = "https://" + "PDhIk962UZtvnmCq".toLowerCase() + ".page.link/" + splitLink[1].replace("-", "/"); //switch to https link if we have one
                }

                // Routing happens as soon as the message arrives, not when the notification is
                // tapped.
                UrlRouter.routeUrl(deepLink);
            }
            // The request code is read before the counter is advanced, so it equals the posted id
            // except when the stored value is 0. Distinct request codes stop FLAG_UPDATE_CURRENT
            // from replacing the extras of earlier notifications' intents.
            notificationBuilder.setContentIntent(PendingIntent.getActivity(this, SessionCache.getInstance().getNotificationId(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

            int notificationId = SessionCache.getInstance().getNotificationId();
            // Zero is mapped to 1, and the next value is stored with a wrap. Stored 0 posts id 1
            // and stores 2. Stored 5 posts 5 and stores 6. Stored Integer.MAX_VALUE - 1 posts that
            // id and stores 0.
            notificationId = notificationId == 0 ? 1 : notificationId;
            SessionCache.getInstance().setNotificationId((notificationId + 1) % Integer.MAX_VALUE);

            if (notificationManager != null) {
                // The id's string form is also the tag, so cancelling one of these notifications
                // needs both the tag and the id.
                notificationManager.notify(String.valueOf(notificationId), notificationId, notificationBuilder.build());
            }
        }
    }

    /**
     * Posts an order-status notification with the app name as title and orderStatus as both the
     * short and the expanded text. It repeats the channel and id handling of onMessageReceived but
     * has no image and no deep link.
     */
    public static void showNotification(String orderStatus, Context context) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(context.getResources().getString(R.string.app_name));
            if (channel == null) {
                channel = new NotificationChannel(context.getResources().getString(R.string.app_name),
                        context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(context.getResources().getString(R.string.app_name));
                channel.setSound(soundUri, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build());
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLightColor(android.graphics.Color.parseColor(String.format("#FF%06X",(0xFFFFFF & ContextUtils.getPrimaryColor(context)))));
                channel.setShowBadge(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getResources().getString(R.string.app_name));
        notificationBuilder.setSmallIcon(R.drawable.notification);

        //default
        if(SessionCache.getInstance().getAppId().equalsIgnoreCase("8BekUs4iUpc") || SessionCache.getInstance().getAppId().equalsIgnoreCase("Ula1ziyLKOo"))
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large));
        else
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.splash));

        notificationBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
        notificationBuilder.setContentText(orderStatus);
        final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(orderStatus);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setSound(soundUri);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setLights(android.graphics.Color.parseColor(String.format("#FF%06X",(0xFFFFFF & ContextUtils.getPrimaryColor(context)))), 200, 200);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        final Intent intent = new Intent();
        // The empty Intent with request code 0 is the same for every call, so all notifications
        // from this method share one PendingIntent.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        int notificationId = SessionCache.getInstance().getNotificationId();
        notificationId = notificationId == 0 ? 1 : notificationId;
        // Uses the same counter as onMessageReceived, so ids from both paths come from one
        // sequence.
        SessionCache.getInstance().setNotificationId((notificationId + 1) % Integer.MAX_VALUE);

        if (notificationManager != null) {
            notificationManager.notify(String.valueOf(notificationId), notificationId, notificationBuilder.build());
        }
    }

    @Override
    public void onTaskRemoved(final Intent intent) {
        super.onTaskRemoved(intent);
        // When the user removes the app's task, the service is started again with an explicit
        // intent to itself.
        final Intent restartServiceIntent = new Intent(this, FirebaseService.class);
        startService(restartServiceIntent);
    }
}
