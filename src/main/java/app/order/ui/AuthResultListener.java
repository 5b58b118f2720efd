/*
 * Two-argument callback that ignores both arguments and calls the fragment's openElvetro only when
 * the session store holds a customer; otherwise it does nothing.
 */
package app.order.ui;

import com.ixravel.order.views.OrderTypeFragment;

import app.core.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AuthResultListener extends Lambda implements Function2 {
    public final OrderTypeFragment fragment;

    public AuthResultListener(OrderTypeFragment orderTypeFragment) {
        super(2);
        this.fragment = orderTypeFragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object bundle) {
        if (SessionStore.getInstance().hasCustomer()) {
            fragment.openElvetro();
        }
        // Returns Unit because the function result carries no value.
        return Unit.INSTANCE;
    }
}
