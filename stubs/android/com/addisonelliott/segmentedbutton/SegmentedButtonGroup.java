// Stand-in for SegmentedButtonGroup of addisonelliott/SegmentedButton (JitPack only): a horizontal row of
// SegmentedButtons, one of them selected; tapping a button selects it and tells the listener its position.

package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private int position;
    private OnPositionChangedListener onPositionChangedListener;

    public SegmentedButtonGroup(Context context) {
        super(context);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof SegmentedButton) {
            child.setOnClickListener(v -> setPosition(indexOfChild(v), true));
        }
    }

    public int getPosition() {
        return position;
    }

    /**
     * This stub ignores the animate flag and switches the selection at once, whereas the library's
     * group animates its selector to the new button when animate is true.
     */
    public void setPosition(int position, boolean animate) {
        boolean changed = position != this.position;
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (changed && onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(position);
        }
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.onPositionChangedListener = listener;
    }
}
