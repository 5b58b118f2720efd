/*
 * Runnable that either commits a chosen store for OrderTypeFragment or reports an error, depending
 * on isPickup. Committing settles the session order type and Elvetro car, and logs an
 * OrderTypeSelection event with the store name for PICKUP or DINE_IN. It then saves the store in
 * the session and closes the screen. The other branch shows the error through
 * checkout.ErrorDialogAction, but only when the host is a BaseActivity.
 */
package app.order.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import app.core.SessionCache;

import java.util.HashMap;

import app.ui.util.NullableUtilsKt;

import app.viewbinding.OrderTypeBinding;

public final class OrderTypeSelectionTask implements Runnable {
    public final boolean isPickup;
    public final OrderTypeFragment fragment;
    public final Store store;
    public final String error;

    public OrderTypeSelectionTask(OrderTypeFragment orderTypeFragment, Store store, String str) {
        this.isPickup = true;
        this.fragment = orderTypeFragment;
        this.store = store;
        this.error = str;
    }

    @Override
    public final void run() {
        boolean isPickup = this.isPickup;
        OrderTypeFragment orderTypeFragment = this.fragment;
        Store store = this.store;
        String error = this.error;
        if (isPickup) {
            // Outside dine-in, ELVETRO is chosen only when the Elvetro layout is visible and a car
            // is in the session. Otherwise PICKUP is set and any car is dropped. For example, a
            // visible layout with a null car gives PICKUP.
            if (!orderTypeFragment.isDineIn) {
                boolean z = false;
                OrderTypeBinding orderTypeBinding = orderTypeFragment.binding;
                View view = orderTypeBinding.elvetroLayout;
                if (view.getVisibility() == View.VISIBLE) {
                    z = true;
                }
                if (z && SessionCache.getInstance().getElvetroCar() != null) {
                    SessionCache.getInstance().setOrderType(OrderType.ELVETRO);
                } else {
                    SessionCache.getInstance().setOrderType(OrderType.PICKUP);
                    SessionCache.getInstance().setElvetroCar(null);
                }
            } else {
                // In dine-in the order type is left as it is, and only the car is cleared.
                SessionCache.getInstance().setElvetroCar(null);
            }
            HashMap hashMap = new HashMap();
            // Only PICKUP and DINE_IN add a key. Any other type, such as ELVETRO, leaves the map
            // empty, so no event is logged.
            if (SessionCache.getInstance().getOrderType() != OrderType.PICKUP) {
                if (SessionCache.getInstance().getOrderType() == OrderType.DINE_IN) {
                    String name = store.getAttributes().getName();
                    hashMap.put("DineIn", name);
                }
            } else {
                String name2 = store.getAttributes().getName();
                hashMap.put("Pickup", name2);
            }
            if (!hashMap.isEmpty()) {
                orderTypeFragment.logEvent("OrderTypeSelection", hashMap, "", 0.0);
            }
            // The store is saved before closeScreen, so the session already holds it when the
            // screen closes.
            SessionCache.getInstance().setOrderStore(store);
            orderTypeFragment.closeScreen();
            return;
        }
        FragmentActivity fragmentActivity = orderTypeFragment.getActivity();
        if (fragmentActivity != null) {
            // ifNotNull skips the dialog when the host is missing or is not a BaseActivity.
            NullableUtilsKt.ifNotNull((BaseActivity) (fragmentActivity instanceof BaseActivity ? fragmentActivity : null), new checkout.ErrorDialogAction(error));
        }
    }
}
