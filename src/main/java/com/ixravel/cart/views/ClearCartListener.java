/*
 * Dialog click handler that removes the current campaign discount from the session cache,
 * refreshes the fragment's campaign display and then applies the promo code.
 */
package com.ixravel.cart.views;

import android.content.DialogInterface;

import app.core.SessionCache;

public final class ClearCartListener implements DialogInterface.OnClickListener {
    public final CartFragment fragment;

    public ClearCartListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        SessionCache.getInstance().setCampaignPromo(null);
        SessionCache.getInstance().setCampaignPromotion(null);
        SessionCache.getInstance().setCampaignPromotionMenuItem(null);
        // Reads the promo back after clearing it, so the fragment shows the cleared campaign
        // state.
        this.fragment.showCampaign(SessionCache.getInstance().getCampaignPromo());
        // Runs last, so the code is applied against a session cache with no campaign set.
        CartFragment.access$applyPromoCode(this.fragment);
    }
}
