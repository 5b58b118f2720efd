/*
 * LinearSmoothScroller whose horizontal and vertical snap preferences both return the value given
 * at construction. For example, SNAP_TO_START ends the scroll with the target aligned to the start
 * edge.
 */
package app.ui.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapScroller extends LinearSmoothScroller {
    public final int snapPreference;

    public SnapScroller(int snapPreference, Context context) {
        super(context);
        this.snapPreference = snapPreference;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        return this.snapPreference;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return this.snapPreference;
    }
}
