/**
 * Stand-in for material's SideSheetBehavior (material 1.8+, whose served versions fail this build's aapt): keeps its
 * sheet view and the state the sheet was settled to, shown (STATE_EXPANDED) or hidden.
 */

package com.google.android.material.sidesheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public WeakReference<V> viewRef = new WeakReference<>(null);
    public int state = STATE_HIDDEN;

    public SideSheetBehavior() {
    }

    public SideSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        viewRef = new WeakReference<>(child);
        return false;
    }

    public int getState() {
        return state;
    }

    public void startSettling(View child, int state, boolean isReleasingView) {
        this.state = state;
        child.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }
}
