/**
 * Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout (3.4.0 is built on the old support library; 3.5+ is
 * JitPack only): the first child is the main content, the second the panel. The panel is shown unless HIDDEN, and
 * each state change is told to the listeners added with addPanelSlideListener.
 */

package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends FrameLayout {

    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    private ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // Null and DRAGGING are ignored here; the library throws IllegalArgumentException for
        // them.
        if (newState == null || newState == PanelState.DRAGGING || newState == state) {
            return;
        }
        PanelState previous = state;
        state = newState;
        View panel = getChildCount() > 1 ? getChildAt(1) : null;
        if (panel != null) {
            // Switches at once; onPanelSlide is never called here.
            panel.setVisibility(newState == PanelState.HIDDEN ? View.GONE : View.VISIBLE);
        }
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelStateChanged(panel, previous, newState);
        }
    }

    public void setScrollableViewHelper(ScrollableViewHelper helper) {
        scrollableViewHelper = helper;
    }
}
