/*
 * Gson type token that keeps the LinkedList<Notification> generic type, so a page of notifications
 * parses into a typed list.
 */
package app.notification.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.LinkedList;

class NotificationListTypeToken extends TypeToken<LinkedList<Notification>> {
}
