// Stand-in for com.tubb.smrv.SwipeMenuRecyclerView (swipemenu-recyclerview is not served): the app uses it as a
// RecyclerView, and this is one.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
