/*
 * Callback run with the hosting BaseActivity. It dismisses the activity's dialogs, then passes a
 * CheckoutRequest and the fragment's NavController to ProductStatusUpdater. The request is built
 * from the fragment's scheduling state: isDefaultDate chooses between a scheduled and an
 * unscheduled request, and lastTotal is always passed as a float.
 */
package com.ixravel.cart.views;

import app.core.ProductStatusUpdater;
import androidx.navigation.fragment.NavHostFragment;
import util.ErrorLogger;

import androidx.navigation.NavController;

import cart.ui.CheckoutRequest;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutAction extends Lambda implements Function1 {
    public final CartFragment fragment;

    public CheckoutAction(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null BaseActivity; any other type fails the cast on the next
        // line.
        Intrinsics.checkNotNullParameter(obj, "it");
        ((BaseActivity) obj).dismissDialogs();
        // A picked date means a scheduled order, so the request carries true, the formatted
        // pickedDate and scheduleTime.
        if (!this.fragment.isDefaultDate) {
            ProductStatusUpdater instance = ProductStatusUpdater.INSTANCE;
            NavController findNavController = NavHostFragment.findNavController(this.fragment);
            CartFragment cartFragment = this.fragment;
            instance.refreshItemState(findNavController, new CheckoutRequest(true, ErrorLogger.formatDate(cartFragment.pickedDate), cartFragment.scheduleTime, (float) cartFragment.lastTotal));
        } else {
            ProductStatusUpdater instance2 = ProductStatusUpdater.INSTANCE;
            NavController findNavController2 = NavHostFragment.findNavController(this.fragment);
            CartFragment cartFragment2 = this.fragment;
            // With the default date there is no schedule, so the date and time are null and only
            // the total is sent.
            instance2.refreshItemState(findNavController2, new CheckoutRequest(false, null, null, (float) cartFragment2.lastTotal));
        }
        return Unit.INSTANCE;
    }
}
