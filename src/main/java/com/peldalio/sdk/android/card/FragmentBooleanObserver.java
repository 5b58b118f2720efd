/*
 * Routes each loading value to a static handler on a concrete fragment class, chosen by an int
 * fixed at construction.
 */
package com.peldalio.sdk.android.card;

import androidx.lifecycle.Observer;

import com.peldalio.sdk.android.base.BindingFragment;
import com.peldalio.sdk.android.payout.PayoutFragment;

// Forwards loading updates to the card fragment (type 0) or the payout fragment (any other type)
public final class FragmentBooleanObserver implements Observer
{
    /**
     * Must agree with the fragment's class: 0 needs a CardFragment, and any other value needs a
     * PayoutFragment, or the first onChanged throws ClassCastException.
     */
    public final int type;
    public final BindingFragment<?> fragment;

    public FragmentBooleanObserver(BindingFragment<?> fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object isLoading) {
        switch (type) {
            case 0:
                // The raw Observer delivers Object, so a value that is not a Boolean fails this
                // cast.
                CardFragment.applyLoadingState((CardFragment) fragment, (Boolean) isLoading);
                return;
            default:
                // Every non-zero tag, such as 1 or -1, lands here.
                PayoutFragment.applyLoadingState((PayoutFragment) fragment, (Boolean) isLoading);
                return;
        }
    }
};
