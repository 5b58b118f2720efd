/*
 * Callback that closes the host's dialogs and starts PaymentActivity. The Intent carries the cart
 * total and, when a date was picked in the fragment, the schedule.
 */
package com.ixravel.cart.views;

import android.content.Intent;

import util.ErrorLogger;

import com.ixravel.base.BaseActivity;
import com.ixravel.payment.views.PaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenPaymentAction extends Lambda implements Function1 {
    public final CartFragment fragment;

    public OpenPaymentAction(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        BaseActivity baseActivity = (BaseActivity) obj;
        baseActivity.dismissDialogs();
        Intent intent = new Intent(baseActivity, PaymentActivity.class);
        // Schedule extras are added only for a picked date. With the default date the payment
        // screen gets totalPrice alone, and isScheduled is absent rather than false.
        if (!this.fragment.isDefaultDate) {
            intent.putExtra("isScheduled", true);
            intent.putExtra("goodSelectedDate", ErrorLogger.formatDate(this.fragment.pickedDate));
            intent.putExtra("goodDaySelected", this.fragment.scheduleTime);
        }
        // Always sent, whatever the date choice.
        intent.putExtra("totalPrice", this.fragment.lastTotal);
        baseActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
