/*
 * Shows an OrderDialogFragment on the given activity, then copies the fragment's chosen schedule
 * into scheduleTime and pickedDate around two calls to showScheduledTime.
 */
package cart.ui;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.payment.views.OrderDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderPlacedLambda extends Lambda implements Function1 {
    public final CartFragment fragment;
    public final String storeName;

    public OrderPlacedLambda(CartFragment cartFragment, String str) {
        super(1);
        this.fragment = cartFragment;
        this.storeName = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseActivity it = (BaseActivity) obj;
        OrderDialogFragment orderDialogFragment = new OrderDialogFragment(true);
        // The dialog is added to the activity's support fragment manager under the
        // OrderDialogFragment tag. The argument must be a BaseActivity.
        orderDialogFragment.show(it.getSupportFragmentManager(), "OrderDialogFragment");
        CartFragment cartFragment = this.fragment;
        int defaultPosition = CartFragment.DEFAULT_POSITION;
        cartFragment.showScheduledTime();
        CartFragment cartFragment2 = this.fragment;
        // showScheduledTime runs once before and once after the copies. selectedDate goes to
        // scheduleTime, scheduleDate to pickedDate, and the constructor string to promoCode.
        cartFragment2.scheduleTime = cartFragment2.selectedDate;
        cartFragment2.pickedDate = cartFragment2.scheduleDate;
        cartFragment2.promoCode = this.storeName;
        cartFragment2.showScheduledTime();
        return Unit.INSTANCE;
    }
}
