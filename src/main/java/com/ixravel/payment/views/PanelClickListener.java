package com.ixravel.payment.views;

import viewbinding.ViewClickListener;

public final class PanelClickListener extends ViewClickListener {
    public final PaymentActivity activity;

    public PanelClickListener (PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick () {
        activity.panel();
    }
}
