/*
 * Assigns each @BindView field of TimeLineViewHolder from the source view, following ButterKnife's
 * binding pattern. findRequiredView throws when an id is absent from the layout, and castView
 * throws when the view has the wrong type. Both messages name the field through the quoted
 * description. After construction all seven fields are set, including dummyTimeline and the chat
 * views.
 */
package com.ixravel.history.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.github.vipulasri.timelineview.TimelineView;

import butterknife.internal.Utils;

public class TimeLineViewHolder_ViewBinding implements Unbinder {
    /**
     * The body is empty, so the holder's fields keep their views after unbind is called.
     */
    @Override
    public void unbind() {
    }

    /**
     * source must be the row's root view, whose layout contains every id looked up below.
     */
    public TimeLineViewHolder_ViewBinding(TimeLineViewHolder viewHolder, View source) {
        viewHolder.timelineView = Utils.castView(Utils.findRequiredView(source, R.id.timeline, "field 'timelineView'"), R.id.timeline, "field 'timelineView'", TimelineView.class);
        viewHolder.dummyTimeline = Utils.castView(Utils.findRequiredView(source, R.id.timelineDummy, "field 'dummyTimeline'"), R.id.timelineDummy, "field 'dummyTimeline'", TimelineView.class);
        viewHolder.chatDriverLabel = Utils.castView(Utils.findRequiredView(source, R.id.chatDriverLabel, "field 'chatDriverLabel'"), R.id.chatDriverLabel, "field 'chatDriverLabel'", TextView.class);
        viewHolder.driverChatButton = Utils.castView(Utils.findRequiredView(source, R.id.driverChatButton, "field 'driverChatButton'"), R.id.driverChatButton, "field 'driverChatButton'", ConstraintLayout.class);
        viewHolder.driverChat = Utils.castView(Utils.findRequiredView(source, R.id.driverChat, "field 'driverChat'"), R.id.driverChat, "field 'driverChat'", ConstraintLayout.class);
        viewHolder.time = Utils.castView(Utils.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'", TextView.class);
        viewHolder.description = Utils.castView(Utils.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
    }
}
