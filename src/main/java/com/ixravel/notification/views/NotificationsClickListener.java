/*
 * Handles a click by opening the fragment's clear-all dialog, but only when the fragment has a
 * presenter that reports a non-null, non-empty notification list; any other click does nothing.
 */
package com.ixravel.notification.views;

import android.view.View;

import app.notification.presenter.NotificationPresenter;

import java.util.Collection;

public final class NotificationsClickListener implements View.OnClickListener {
   public final NotificationsFragment fragment;

   public NotificationsClickListener(NotificationsFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View it) {
      // Stays 0 when the presenter is null, so a click that comes before a presenter is set is
      // ignored.
      int hasNotifications = 0;
      NotificationPresenter presenter = this.fragment.presenter;
      if (presenter != null) {
         Collection notifications;
         if ((notifications = presenter.getNotifications()) != null && !notifications.isEmpty()) {
            hasNotifications = 1;
         } else {
            hasNotifications = 0;
         }
      }

      if (hasNotifications != 0) {
         NotificationsFragment.showClearAllDialog(this.fragment);
      }

   }
}
