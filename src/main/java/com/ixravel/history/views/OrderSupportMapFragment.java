/*
 * Adds a transparent overlay on top of a Google map view to watch touches. Presses and releases
 * are reported to the presenter, while each event is still dispatched normally. The presenter is a
 * public field that callers set; the overlay casts it to SavedCardActionListener for the callback.
 */
package com.ixravel.history.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

import app.core.ContextUtils;

import cards.SavedCardActionListener;

public class OrderSupportMapFragment extends SupportMapFragment {


    /**
     * Must be set before the map is touched and must also implement SavedCardActionListener.
     * Otherwise the overlay's cast or call throws.
     */
    public OrderSupportPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The cast in addView relies on the map fragment's view being a ViewGroup.
        View view = super.onCreateView(inflater, parent, savedInstanceState);

        // It is added as the last child, so it sits above the map and sees touches first. It spans
        // full width and 368dp of height converted to pixels, so touches below that band are not
        // observed.
        TouchInterceptLayout frameLayout = new TouchInterceptLayout(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ((ViewGroup)view).addView(frameLayout,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ContextUtils.dpToPx(getActivity(),368)));

        return view;
    }

    public final class TouchInterceptLayout extends FrameLayout{

        public TouchInterceptLayout(Context context) {
            super(context);
        }

        /**
         * Only ACTION_DOWN and ACTION_UP notify the presenter; other actions pass without a
         * callback.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ((SavedCardActionListener)presenter).onMapTouch();
                    break;
                case MotionEvent.ACTION_UP:
                    ((SavedCardActionListener)presenter).onMapTouch();
                    break;
            }

            // The overlay has no children and no click handling, so the event continues on toward
            // the map beneath it.
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * An empty type. The touch callback comes from the SavedCardActionListener cast, not from this
     * interface.
     */
    public interface OrderSupportPresenter {

    }
}
