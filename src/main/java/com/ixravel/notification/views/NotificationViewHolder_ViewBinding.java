package com.ixravel.notification.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import viewbinding.ViewFinder;

public class NotificationViewHolder_ViewBinding implements Unbinder {
    public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
        target.notifContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.container, "field 'notifContainer'"), R.id.container, "field 'notifContainer'", ConstraintLayout.class);
        target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvNotifTitle, "field 'title'"), R.id.tvNotifTitle, "field 'title'", TextView.class);
        target.desc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvNotifDesc, "field 'desc'"), R.id.tvNotifDesc, "field 'desc'", TextView.class);
        target.notifBadge = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ivNewNotif, "field 'notifBadge'"), R.id.ivNewNotif, "field 'notifBadge'", ImageView.class);
        target.foregroundRow = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.foregroundRow, "field 'foregroundRow'"), R.id.foregroundRow,"field 'foregroundRow'", MaterialCardView.class);
        target.clDelete = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.clDelete, "field 'clDelete'"), R.id.clDelete,"field 'clDelete'", ConstraintLayout.class);
        target.tvDelete = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textView, "field 'tvDelete'"), R.id.textView,"field 'tvDelete'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
