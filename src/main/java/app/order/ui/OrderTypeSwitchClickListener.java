/*
 * Click handler for OrderTypeFragment chosen by mode. Mode 0 passes the click on to the add view,
 * but only while the empty-addresses view is visible. Other modes set the order-type label to the
 * translated pickup_from_caps text, show the non-Elvetro layout and hide the Elvetro container.
 */
package app.order.ui;

import android.support.v4.media.TranslationHelper;
import android.view.View;

import com.ixravel.order.views.OrderTypeFragment;

import app.viewbinding.OrderTypeBinding;

public final class OrderTypeSwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderTypeFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                OrderTypeFragment orderTypeFragment = fragment;
                OrderTypeBinding orderTypeBinding = orderTypeFragment.binding;
                View view = orderTypeBinding.emptyAddresses;
                // While addresses exist the click does nothing, so add fires from here only in the
                // empty state.
                if (view.getVisibility() == View.VISIBLE) {
                    OrderTypeBinding orderTypeBinding2 = orderTypeFragment.binding;
                    orderTypeBinding2.add.performClick();
                }
            }
            break;
            default: {
                OrderTypeFragment orderTypeFragment = fragment;
                OrderTypeBinding orderTypeBinding = orderTypeFragment.binding;
                TranslationHelper.setTranslatedText("pickup_from_caps", orderTypeBinding.orderTypeLabel);
                OrderTypeBinding orderTypeBinding2 = orderTypeFragment.binding;
                View view = orderTypeBinding2.nonElvetroLayout;
                view.setVisibility(View.VISIBLE);
                OrderTypeBinding orderTypeBinding3 = orderTypeFragment.binding;
                // Unlike OrderTypeElvetroClickListener, elvetroLayout keeps its visibility and the
                // presenter isn't refreshed, so OrderTypeSelectionTask can still choose ELVETRO if
                // that layout stays visible.
                View view2 = orderTypeBinding3.elvetroContainer;
                view2.setVisibility(View.GONE);
            }
            break;
        }
    }

    public OrderTypeSwitchClickListener(OrderTypeFragment orderTypeFragment, int i) {
        this.mode = i;
        this.fragment = orderTypeFragment;
    }
}
