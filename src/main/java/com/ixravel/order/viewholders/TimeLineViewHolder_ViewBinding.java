/*
 * Assigns TimeLineViewHolder's three bound fields from the row view when ButterKnife.bind runs. It
 * throws if an id is missing from the layout or its view has the wrong type.
 */
package com.ixravel.order.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.github.vipulasri.timelineview.TimelineView;

import butterknife.internal.Utils;

public class TimeLineViewHolder_ViewBinding implements Unbinder {
    public TimeLineViewHolder_ViewBinding(TimeLineViewHolder target, View source) {
        target.timelineView = Utils.castView(Utils.findRequiredView(source, R.id.timeline, "field 'timelineView'"), R.id.timeline, "field 'timelineView'", TimelineView.class);
        // Looks the time view up by the org.koin.android id, matching the holder's annotation.
        target.time = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.time, "field 'time'"), org.koin.android.R.id.time, "field 'time'", TextView.class);
        target.description = Utils.castView(Utils.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
    }

    /**
     * Leaves the bound fields set.
     */
    @Override
    public void unbind() {
    }
}
