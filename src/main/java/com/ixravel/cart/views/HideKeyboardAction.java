/*
 * Callback run with the hosting BaseActivity when a promo code is submitted. It hides the soft
 * keyboard from the promo code field's window. If a campaign promotion is already active it first
 * asks whether to drop it, otherwise it applies the code at once. The yes button goes to
 * ClearCartListener, which clears the campaign and then applies the code; no only closes the
 * prompt.
 */
package com.ixravel.cart.views;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.core.SessionCache;
import app.binding.CartFragmentBinding;
import app.viewbinding.ScreenBinding;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideKeyboardAction extends Lambda implements Function1 {
    public final CartFragment fragment;

    public HideKeyboardAction(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        BaseActivity baseActivity = (BaseActivity) obj;
        Object systemService = baseActivity.getSystemService("input_method");
        // Throws if the input method service is unavailable, before the binding is touched.
        Intrinsics.checkNotNull(systemService);
        CartFragmentBinding cartFragmentBinding = this.fragment.binding;
        // Stays null when the promo code view is missing, and hideSoftInputFromWindow then gets a
        // null token.
        IBinder iBinder = null;
        if (cartFragmentBinding != null) {
            View view = cartFragmentBinding.main.promoCode;
            if (view != null) {
                iBinder = view.getWindowToken();
            }
            ((InputMethodManager) systemService).hideSoftInputFromWindow(iBinder, 0);
            // Only one discount can apply, so an active campaign promotion needs the user's
            // consent before the code replaces it.
            if (SessionCache.getInstance().getCampaignPromotion() != null) {
                baseActivity.showPromptAlertDialog("", SessionCache.getInstance().translateWithDefault("one_discount_only_message", "You can only apply one discount at a time. Currently applied discount will be removed"), SessionCache.getInstance().translate("yes_caps"), new ClearCartListener(this.fragment), SessionCache.getInstance().translate("no_caps"), DismissListenerSecond.INSTANCE);
            } else {
                CartFragment.access$applyPromoCode(this.fragment);
            }
            return Unit.INSTANCE;
        }
        // Reached only with a null binding, where it throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
