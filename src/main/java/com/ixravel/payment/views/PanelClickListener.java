/*
 * Forwards a click on the view it is attached to into PaymentActivity.panel(), with ButterKnife's
 * debouncing dropping rapid repeat clicks.
 */
package com.ixravel.payment.views;

import butterknife.internal.DebouncingOnClickListener;

public final class PanelClickListener extends DebouncingOnClickListener {
    public final PaymentActivity activity;

    public PanelClickListener (PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick (android.view.View v) {
        activity.panel();
    }
}
