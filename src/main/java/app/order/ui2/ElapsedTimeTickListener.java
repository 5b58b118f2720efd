/*
 * Copies a chronometer's displayed text into the order summary's receiptTax view on every tick, so
 * that view mirrors the running chronometer.
 */
package app.order.ui2;

import android.widget.Chronometer;

import app.viewbinding.OrderSummaryBinding;

import com.ixravel.history.views.OrderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ElapsedTimeTickListener
implements Chronometer.OnChronometerTickListener {
    public final OrderFragment fragment;

    public ElapsedTimeTickListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        OrderFragment orderFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderFragment, "this$0");
        OrderSummaryBinding binding = orderFragment.binding;
        CharSequence text = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null chronometer passes a null CharSequence to String.valueOf(Object), which shows the
        // text "null"; an unset binding throws before this line runs.
        binding.receiptTax.setText(String.valueOf(chronometer != null ? chronometer.getText() : text));
    }
}
