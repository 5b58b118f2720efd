/*
 * Function1 that turns the order summary's receiptTax view red in both text colour and background,
 * resolving those resources through the BaseActivity it receives. Its effect matches
 * LateCountdownStyle, which OrderCountdownTimer applies when the countdown finishes.
 */
package app.order.ui2;

import androidx.core.content.ContextCompat;

import app.viewbinding.OrderSummaryBinding;

import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.history.views.OrderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverdueCountdownStyle
extends Lambda
implements Function1 {
    public final OrderFragment fragment;

    public OverdueCountdownStyle(OrderFragment orderFragment) {
        super(1);
        this.fragment = orderFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Null throws here, a non-BaseActivity argument fails the cast, and an unset binding
        // throws UninitializedPropertyAccessException before either change is made.
        Intrinsics.checkNotNullParameter(object, "it");
        BaseActivity activity = (BaseActivity)object;
        OrderSummaryBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.receiptTax.setTextColor(ContextCompat.getColor(activity, R.color.red));
        OrderSummaryBinding backgroundBinding = this.fragment.binding;
        if (backgroundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        backgroundBinding.receiptTax.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_countdown_timer_red));
        return Unit.INSTANCE;
    }
}
