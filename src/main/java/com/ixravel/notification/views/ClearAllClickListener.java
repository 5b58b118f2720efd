/*
 * Click handler for the host activity's Clear All control. It opens the fragment's confirmation
 * dialog only when the fragment has a presenter whose notification list is non-null and non-empty,
 * so clicks on an unloaded or empty list do nothing.
 */
package com.ixravel.notification.views;

import android.view.View;

import app.notification.presenter.NotificationPresenter;

import java.util.Collection;

public final class ClearAllClickListener implements View.OnClickListener {
    public final NotificationsFragment fragment;

    @Override
    public final void onClick(View view) {
        NotificationPresenter notificationPresenter = this.fragment.presenter;
        boolean hasNotifications = true;
        Collection notifications;
        // A null presenter, a null list and an empty list each leave hasNotifications false.
        if (notificationPresenter == null || (notifications = notificationPresenter.getNotifications()) == null || notifications.isEmpty()) {
            hasNotifications = false;
        }
        if (hasNotifications) {
            NotificationsFragment.showClearAllDialog(this.fragment);
        }
    }

    public ClearAllClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }
}
