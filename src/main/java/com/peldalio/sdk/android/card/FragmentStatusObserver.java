/*
 * Routes each status update to a static handler on a concrete fragment class, chosen by an int tag
 * set at construction.
 */
package com.peldalio.sdk.android.card;

import androidx.lifecycle.Observer;

import com.peldalio.sdk.android.base.BindingFragment;
import com.peldalio.sdk.android.payout.PayoutFragment;
import com.peldalio.sdk.android.payout.PayoutStatus;

// Forwards status updates to the card fragment (type 0) or the payout fragment (any other type)
public final class FragmentStatusObserver implements Observer
{
    /**
     * 0 pairs with a CardFragment fed CardStatus values; any other tag pairs with a PayoutFragment
     * fed PayoutStatus values.
     */
    public final int type;
    public final BindingFragment<?> fragment;

    public FragmentStatusObserver(BindingFragment<?> fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object status) {
        switch (type) {
            case 0:
                // Both casts are unchecked until runtime, so a wrong fragment or a status of the
                // wrong type throws ClassCastException here.
                CardFragment.applyCardStatus((CardFragment) fragment, (CardStatus) status);
                return;
            default:
                // For example, a tag of 1 sends the value here, where it is cast to PayoutStatus.
                PayoutFragment.applyPayoutStatus((PayoutFragment) fragment, (PayoutStatus) status);
                return;
        }
    }
};
