/*
 * Click handler that closes its dialog and asks the fragment's presenter to retry the item at the
 * stored position, passing true as the first argument.
 */
package com.ixravel.cart.views;

import android.content.DialogInterface;

import app.cart.CartPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class RetryListener implements DialogInterface.OnClickListener {
    public final CartFragment fragment;

    public RetryListener(CartFragment cartFragment, int position) {
        this.fragment = cartFragment;
        this.index = position;
    }

    /**
     * Position given at construction and passed unchanged to retryItem.
     */
    public final int index;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        CartPresenter cartPresenter = this.fragment.presenter;
        if (cartPresenter != null) {
            cartPresenter.retryItem(true, this.index);
        } else {
            // A null presenter throws UninitializedPropertyAccessException after the dialog has
            // already been dismissed.
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
        }
    }
}
