// Stand-in for com.dinuscxj.pullzoom.PullZoomRecyclerView (pullzoom is not served): a RecyclerView that keeps
// the zoom view and header container it is given (no pull-to-zoom effect).
package com.dinuscxj.pullzoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// Stand-in for PullZoomRecyclerView of dinuscxj/PullZoomRecyclerView (not on Maven Central): a RecyclerView
// that holds its header container and zoom view; the pull-to-zoom animation itself is not reproduced.
public class PullZoomRecyclerView extends RecyclerView {
    private View zoomView;
    private ViewGroup headerContainer;

    public PullZoomRecyclerView(Context context) {
        super(context);
    }

    public PullZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setHeaderContainer(ViewGroup headerContainer) {
        this.headerContainer = headerContainer;
    }
}
