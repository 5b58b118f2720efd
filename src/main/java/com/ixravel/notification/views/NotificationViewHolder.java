/*
 * View holder for a notification row that binds seven child views with Butter Knife and keeps the
 * presenter it is given. It implements NotificationView, but every view callback here is empty, so
 * presenter callbacks change nothing on the row. Row content has to be written through the public
 * view fields.
 */
package com.ixravel.notification.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import app.notification.presenter.NotificationPresenter;
import app.notification.presenter.NotificationView;

import java.util.LinkedList;

public class NotificationViewHolder extends RecyclerView.ViewHolder implements NotificationView {
    /**
     * All bound fields are filled in the constructor; the row layout must contain every listed id
     * or binding fails.
     */
    @BindView(R.id.clDelete)
    public ConstraintLayout clDelete;
    @BindView(R.id.container)
    public ConstraintLayout notifContainer;
    @BindView(R.id.tvNotifDesc)
    public TextView desc;
    @BindView(R.id.foregroundRow)
    public MaterialCardView foregroundRow;
    @BindView(R.id.ivNewNotif)
    public ImageView notifBadge;
    @BindView(R.id.tvNotifTitle)
    public TextView title;
    @BindView(R.id.textView)
    public TextView tvDelete;

    /**
     * Stored from the constructor; setPresenter does not replace it.
     */
    public NotificationPresenter presenter;

    public NotificationViewHolder(NotificationPresenter presenter, View view) {
        super(view);
        // Binding runs right after super(view), so all fields are set by the time the constructor
        // returns.
        ButterKnife.bind(this, view);

        this.presenter = presenter;
    }


    @Override
    public void refreshList() {

    }

    @Override
    public void showNotifications(LinkedList<Notification> notificationList, int notificationIndex) {

    }

    @Override
    public void showNotificationDetail(NotifData notificationDetail) {

    }

    @Override
    public void showCoupon(Campaign coupon) {

    }


    /**
     * Ignores its argument, so the constructor's presenter stays in place.
     */
    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
    }

    @Override
    public void showError(String error) {
    }
}
