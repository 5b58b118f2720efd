/*
 * Click handler for OrderTypeFragment chosen by mode. Mode 0 passes the click on to the binding's
 * add view. Other modes switch the screen away from the Elvetro layout. The order-type label gets
 * the translated pickup_from_caps text, the Elvetro container and layout are hidden, the
 * non-Elvetro layout is shown, and the presenter refreshes its view.
 */
package app.order.ui;

import android.support.v4.media.TranslationHelper;
import android.view.View;

import com.ixravel.order.views.OrderTypeFragment;

import app.order.StoreListView;

import app.viewbinding.OrderTypeBinding;

public final class OrderTypeElvetroClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderTypeFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                OrderTypeFragment orderTypeFragment = fragment;
                OrderTypeBinding orderTypeBinding = orderTypeFragment.binding;
                orderTypeBinding.add.performClick();
                break;
            }
            default: {
                OrderTypeFragment orderTypeFragment2 = fragment;
                OrderTypeBinding orderTypeBinding2 = orderTypeFragment2.binding;
                // OrderTypeSelectionTask reads elvetroLayout's visibility to choose between
                // ELVETRO and PICKUP, so hiding that layout here makes the next committed
                // selection PICKUP.
                TranslationHelper.setTranslatedText("pickup_from_caps", orderTypeBinding2.orderTypeLabel);
                OrderTypeBinding orderTypeBinding3 = orderTypeFragment2.binding;
                View view = orderTypeBinding3.elvetroContainer;
                view.setVisibility(View.GONE);
                OrderTypeBinding orderTypeBinding4 = orderTypeFragment2.binding;
                View view2 = orderTypeBinding4.elvetroLayout;
                view2.setVisibility(View.GONE);
                OrderTypeBinding orderTypeBinding5 = orderTypeFragment2.binding;
                View view3 = orderTypeBinding5.nonElvetroLayout;
                view3.setVisibility(View.VISIBLE);
                // The refresh runs after the visibility changes, so the non-Elvetro layout is
                // already visible when the presenter updates.
                StoreListView storeListView = orderTypeFragment2.orderPresenter;
                storeListView.refreshView();
                break;
            }
        }
    }

    public OrderTypeElvetroClickListener(OrderTypeFragment orderTypeFragment, int i) {
        this.mode = i;
        this.fragment = orderTypeFragment;
    }
}
