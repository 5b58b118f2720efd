/*
 * Presenter contract for the notification screen. It loads notification pages and single details,
 * exposes the loaded list by position so rows can be bound, deletes notifications, marks all as
 * read and checks coupon codes.
 */
package app.notification.presenter;

import com.ixravel.notification.views.NotificationViewHolder;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.LinkedList;

import ui.BasePresenter;

public interface NotificationPresenter extends BasePresenter {

    void loadNotificationDetail(String notificationID);

    void bindViewHolder(int position, NotificationViewHolder holder);

    Notification getNotification(int position);

    int getNotificationCount();

    LinkedList<Notification> getNotifications();

    void deleteNotification(String notificationId);

    void markAllAsRead();

    void loadPage(int page);

    int getTotalPages();

    void applyCoupon(String coupon);

}
