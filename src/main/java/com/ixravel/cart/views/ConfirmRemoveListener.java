/*
 * Positive-button handler for the remove-item prompt. It hides the promotional item row, clears
 * the campaign shown in the fragment and the three campaign entries in the session cache, then
 * asks the presenter to reload the cart.
 */
package com.ixravel.cart.views;

import android.content.DialogInterface;
import android.view.View;

import app.cart.CartPresenter;
import app.core.SessionCache;
import app.binding.CartFragmentBinding;
import app.viewbinding.ScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRemoveListener implements DialogInterface.OnClickListener {
    public final CartFragment fragment;

    public ConfirmRemoveListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        CartFragment cartFragment = this.fragment;
        // Set before the binding check, so it stays true even if a missing binding throws below.
        cartFragment.isReturning = true;
        CartFragmentBinding cartFragmentBinding = cartFragment.binding;
        // A null binding goes to the else branch, which throws
        // UninitializedPropertyAccessException; a null presenter below is handled the same way.
        if (cartFragmentBinding != null) {
            cartFragmentBinding.main.promotionalItemLayout.setVisibility(View.GONE);
            this.fragment.showCampaign(null);
            SessionCache.getInstance().setCampaignPromo(null);
            SessionCache.getInstance().setCampaignPromotion(null);
            SessionCache.getInstance().setCampaignPromotionMenuItem(null);
            CartPresenter cartPresenter = this.fragment.presenter;
            if (cartPresenter != null) {
                // The reload runs last, after the session cache no longer holds a campaign.
                cartPresenter.reloadCart();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }
}
