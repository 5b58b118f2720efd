/*
 * Copies the picker's newly chosen date into the owner's schedule field. The kind selects the
 * owner: 0 for a CartFragment, any other value for a PaymentActivity.
 */
package cart.ui;

import app.binding.CartFragmentBinding;
import app.viewbinding.MainBinding;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.payment.views.PaymentActivity;

public final class DatePickerListener implements SingleDateAndTimePicker.OnDateChangedListener {
    public final int kind;
    /**
     * Must be a CartFragment when kind is 0 and a PaymentActivity otherwise, or the cast in
     * onDateChanged throws ClassCastException.
     */
    public final Object target;

    public DatePickerListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDateChanged() {
        switch (this.kind) {
            case 0: {
                CartFragment cartFragment = (CartFragment) this.target;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                CartFragmentBinding cartFragmentBinding = cartFragment.binding;
                // The date is read from the picker on each change, so scheduleDate follows the
                // latest choice.
                cartFragment.scheduleDate = ((SingleDateAndTimePicker) ((viewbindings.PaymentSlidingPanelBinding) cartFragmentBinding.paymentSlidingPanel).datePicker).getDate();
                return;
            }
            default: {
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                paymentActivity.scheduledDate = paymentActivity.datePicker.getDate();
                return;
            }
        }
    }
}
