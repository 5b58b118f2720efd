/*
 * TabLayout that, after each measure pass, pads itself equally on both sides so its tab strip sits
 * centred whenever the tabs are narrower than the view.
 */
package com.ixravel.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class CenteringTabLayout extends TabLayout {

    public CenteringTabLayout(Context context) {
        super(context);
    }

    public CenteringTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            int tabsWidth = getChildAt(0).getMeasuredWidth();
            // Padding is half the spare width, floored at zero. A 1080 px view with 600 px of tabs
            // gets 240 px on each side, while tabs wider than the view get 0.
            int padding = Math.max(0, (getMeasuredWidth() - tabsWidth) / 2);
            // Comparing first avoids setting the same padding again on repeated measure passes.
            if (getPaddingLeft() != padding) {
                setPaddingRelative(padding, getPaddingTop(), padding, getPaddingBottom());
            }
        }
    }
}
