/*
 * Dialog callback that resets the cart fragment's checkout state for each outcome of the
 * promised-time dialog. Every path clears isCheckingOut and re-enables the place-order button.
 * Confirming also shows a loading dialog, runs BeginCheckoutAnalyticsLambda for the hosting base
 * activity, and applies the fragment's promo code through the presenter. Failure instead reopens
 * the order type screen.
 */
package cart.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import app.binding.CartFragmentBinding;
import app.cart.CartPresenter;
import app.ui.dialogs.PromisedTimeDialog;
import app.viewbinding.ScreenBinding;
import app.ui.util.NullableUtilsKt;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;

public final class PromisedTimeCallback implements PromisedTimeDialog.Callback {
    public PromisedTimeCallback(CartFragment cartFragment, BaseActivity baseActivity) {
        this.cartFragment = cartFragment;
        this.activity = baseActivity;
    }

    public final BaseActivity activity;
    public final CartFragment cartFragment;

    @Override
    public final void close() {
        CartFragment cartFragment2 = this.cartFragment;
        cartFragment2.isCheckingOut = false;
        // A binding that was never set raises the uninitialized-property error, and by then
        // isCheckingOut has already been cleared.
        CartFragmentBinding cartFragmentBinding = cartFragment2.binding;
        if (cartFragmentBinding != null) {
            cartFragmentBinding.main.placeOrder.setEnabled(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onConfirmed() {
        // If the loading dialog fails to show, the error is logged and the confirmation continues.
        try {
            this.activity.showLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        CartFragment cartFragment2 = this.cartFragment;
        cartFragment2.isCheckingOut = false;
        FragmentActivity activity = cartFragment2.getActivity();
        if (activity != null) {
            // A host that is not a BaseActivity is passed to ifNotNull as null.
            NullableUtilsKt.ifNotNull(activity instanceof BaseActivity ? (BaseActivity) activity : null, new BeginCheckoutAnalyticsLambda(cartFragment2));
        }
        CartFragmentBinding cartFragmentBinding = this.cartFragment.binding;
        if (cartFragmentBinding != null) {
            cartFragmentBinding.main.placeOrder.setEnabled(true);
            CartFragment cartFragment3 = this.cartFragment;
            CartPresenter cartPresenter = cartFragment3.presenter;
            if (cartPresenter != null) {
                // The promo code is read from the fragment at confirmation time, not when the
                // callback was built.
                cartPresenter.applyPromoCode(cartFragment3.promoCode);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onFailed() {
        CartFragment cartFragment2 = this.cartFragment;
        cartFragment2.isCheckingOut = false;
        CartFragmentBinding cartFragmentBinding = cartFragment2.binding;
        if (cartFragmentBinding != null) {
            cartFragmentBinding.main.placeOrder.setEnabled(true);
            // The button is re-enabled before the order type screen is reopened with a false flag.
            this.cartFragment.openOrderTypeScreen(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
