/*
 * Function that takes the host BaseActivity and makes the OrderTypeFragment's order-type container
 * background transparent. The activity serves only as the context for resolving the color.
 */
package app.order.ui;

import androidx.core.content.ContextCompat;

import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.OrderTypeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.viewbinding.OrderTypeBinding;

public final class TransparentBackgroundAction extends Lambda implements Function1 {
    public final OrderTypeFragment fragment;

    public TransparentBackgroundAction(OrderTypeFragment orderTypeFragment) {
        super(1);
        this.fragment = orderTypeFragment;
    }

    @Override
    public final Object invoke(Object it) {
        BaseActivity activity = (BaseActivity) it;
        // The binding is read when invoked, so this has to run while the fragment's binding is
        // set.
        OrderTypeBinding orderTypeBinding = this.fragment.binding;
        orderTypeBinding.orderTypeContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        return Unit.INSTANCE;
    }
}
