/*
 * Callback that uses the host BaseActivity to ask, with translated text, whether to remove an
 * item. Yes runs ConfirmRemoveListener for the fragment, which clears the campaign and reloads the
 * cart; no only closes the dialog through the shared DismissListener.
 */
package com.ixravel.cart.views;

import app.core.SessionCache;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialogAction extends Lambda implements Function1 {
    public final CartFragment fragment;

    public ShowDeleteDialogAction(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ((BaseActivity) obj).showDeleteAlertDialog("", SessionCache.getInstance().translate("prompt_remove_item"), SessionCache.getInstance().translate("yes_caps"), new ConfirmRemoveListener(this.fragment), SessionCache.getInstance().translate("no_caps"), DismissListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
