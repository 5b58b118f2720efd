/*
 * Runnable that hides part of an OrderTypeFragment. Mode 0 sets the binding's sliding panel to
 * HIDDEN, and any other mode calls the fragment's hideMap. It reads the binding at run time, so it
 * has to run while that binding is still set.
 */
package app.order.ui;

import com.ixravel.order.views.OrderTypeFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.viewbinding.OrderTypeBinding;

public final class OrderTypeDelayedTask implements Runnable {
    public final int mode;
    public final OrderTypeFragment fragment;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                OrderTypeFragment orderTypeFragment = fragment;
                OrderTypeBinding orderTypeBinding = orderTypeFragment.binding;
                orderTypeBinding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                break;
            }
            default: {
                OrderTypeFragment orderTypeFragment = fragment;
                orderTypeFragment.hideMap();
            }
        }
    }

    public OrderTypeDelayedTask(OrderTypeFragment orderTypeFragment, int i) {
        this.mode = i;
        this.fragment = orderTypeFragment;
    }
}
