/*
 * Fills the nine view fields of a MessageViewHolder from a row view, one lookup per field; this is
 * the class ButterKnife.bind runs for that holder. Each line finds the view by id and fails if it
 * is absent, then casts it to the field's type and fails if the type differs. The quoted field
 * name goes into the error message.
 */
package com.ixravel.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class MessageViewHolder_ViewBinding implements Unbinder {
    /**
     * Lookups run in field order, so the first missing or mistyped view throws and leaves the
     * later fields unset.
     */
    public MessageViewHolder_ViewBinding(MessageViewHolder messageViewHolder, View view) {
        messageViewHolder.driverContainer = Utils.castView(Utils.findRequiredView(view, R.id.driver_container, "field 'driverContainer'"), R.id.driver_container, "field 'driverContainer'", ConstraintLayout.class);
        messageViewHolder.customerContainer = Utils.castView(Utils.findRequiredView(view, R.id.customer_container, "field 'customerContainer'"), R.id.customer_container, "field 'customerContainer'", ConstraintLayout.class);
        messageViewHolder.youLabel = Utils.castView(Utils.findRequiredView(view, R.id.youLabel, "field 'youLabel'"), R.id.youLabel, "field 'youLabel'", TextView.class);
        messageViewHolder.driverLabel = Utils.castView(Utils.findRequiredView(view, R.id.driverLabel, "field 'driverLabel'"), R.id.driverLabel, "field 'driverLabel'", TextView.class);
        messageViewHolder.driverContent = Utils.castView(Utils.findRequiredView(view, R.id.driver_content, "field 'driverContent'"), R.id.driver_content, "field 'driverContent'", TextView.class);
        messageViewHolder.customerContent = Utils.castView(Utils.findRequiredView(view, R.id.customer_content, "field 'customerContent'"), R.id.customer_content, "field 'customerContent'", TextView.class);
        messageViewHolder.sentSeen = Utils.castView(Utils.findRequiredView(view, R.id.sent_seen, "field 'sentSeen'"), R.id.sent_seen, "field 'sentSeen'", TextView.class);
        messageViewHolder.sentSeenContainer = Utils.castView(Utils.findRequiredView(view, R.id.sent_seen_container, "field 'sentSeenContainer'"), R.id.sent_seen_container, "field 'sentSeenContainer'", LinearLayout.class);
        messageViewHolder.sentSeenIcon = Utils.castView(Utils.findRequiredView(view, R.id.sent_seen_icon, "field 'sentSeenIcon'"), R.id.sent_seen_icon, "field 'sentSeenIcon'", ImageView.class);
    }

    // The bound views are not released.
    @Override
    public void unbind() {
    }
}
