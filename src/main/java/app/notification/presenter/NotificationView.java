/*
 * View contract that the notification presenter drives: it refreshes the list, renders
 * notifications with their page total, and shows one notification's detail, a matched coupon
 * campaign or an error message.
 */
package app.notification.presenter;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.LinkedList;

import ui.MvpPresenter;

public interface NotificationView extends MvpPresenter {

    void refreshList();

    void showNotifications(LinkedList<Notification> notifications, int totalPages);

    void showNotificationDetail(NotifData notifData);

    void showError(String message);

    void showCoupon(Campaign campaign);
}
