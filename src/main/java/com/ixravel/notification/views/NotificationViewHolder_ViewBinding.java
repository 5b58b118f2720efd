/*
 * Fills the view fields of a NotificationViewHolder with views looked up by id inside a given root
 * view, and fails when a view is absent or of the wrong type. All work happens in the constructor,
 * and unbind does nothing.
 */
package com.ixravel.notification.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class NotificationViewHolder_ViewBinding implements Unbinder {
    /**
     * The source view must contain all seven ids. If one is missing, Butter Knife throws, and the
     * quoted field name in the message shows which one.
     */
    public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
        target.notifContainer = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'notifContainer'"), R.id.container, "field 'notifContainer'", ConstraintLayout.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.tvNotifTitle, "field 'title'"), R.id.tvNotifTitle, "field 'title'", TextView.class);
        target.desc = Utils.castView(Utils.findRequiredView(source, R.id.tvNotifDesc, "field 'desc'"), R.id.tvNotifDesc, "field 'desc'", TextView.class);
        target.notifBadge = Utils.castView(Utils.findRequiredView(source, R.id.ivNewNotif, "field 'notifBadge'"), R.id.ivNewNotif, "field 'notifBadge'", ImageView.class);
        target.foregroundRow = Utils.castView(Utils.findRequiredView(source, R.id.foregroundRow, "field 'foregroundRow'"), R.id.foregroundRow,"field 'foregroundRow'", MaterialCardView.class);
        target.clDelete = Utils.castView(Utils.findRequiredView(source, R.id.clDelete, "field 'clDelete'"), R.id.clDelete,"field 'clDelete'", ConstraintLayout.class);
        // tvDelete is bound to the generic id textView, not to an id named after the field.
        target.tvDelete = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'tvDelete'"), R.id.textView,"field 'tvDelete'", TextView.class);
    }

    /**
     * The target's fields stay set after this call.
     */
    @Override
    public void unbind() {

    }
}
