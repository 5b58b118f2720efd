/*
 * Click handler for OrderTypeFragment with two behaviors chosen by mode. Mode 0 passes the click
 * on to the binding's add view. Any other mode opens Elvetro when the session store has a
 * customer. Otherwise it passes the fragment and a new AuthResultListener to w_2.c, resets the
 * sign-in username and navigates to the auth destination with arguments for an Elvetro sign-in.
 * Navigation is skipped when the current destination lacks the action or when the action's target
 * can't be found from the current graph.
 */
package app.order.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.w_2;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentKt;

import com.bakkar.android.R;
import com.ixravel.order.views.OrderTypeFragment;

import app.core.SessionCache;
import app.core.SessionStore;

import app.viewbinding.OrderTypeBinding;

public final class OrderTypeAuthClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderTypeFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                OrderTypeFragment orderTypeFragment = fragment;
                OrderTypeBinding orderTypeBinding = orderTypeFragment.binding;
                orderTypeBinding.add.performClick();
            }
            break;
            default: {
                OrderTypeFragment orderTypeFragment = fragment;
                if (SessionStore.getInstance().hasCustomer()) {
                    orderTypeFragment.openElvetro();
                } else {
                    w_2.c(orderTypeFragment, new AuthResultListener(orderTypeFragment));
                    // The username is reset before the auth destination opens.
                    SessionCache.getInstance().setSigninUsername("");
                    NavController findNavController = FragmentKt.findNavController(orderTypeFragment);
                    NavDestination currentDestination = findNavController.getCurrentDestination();
                    if (currentDestination != null) {
                        NavAction action = currentDestination.getAction(R.id.action_order_type_to_auth);
                        if (action != null) {
                            Integer destinationId = action.getDestinationId();
                            // A missing destination id becomes 0, and the check below treats 0 as
                            // no target.
                            int intValue;
                            if (destinationId != null) {
                                intValue = destinationId;
                            } else {
                                intValue = 0;
                            }
                            // A destination that is itself a graph searches itself. Any other
                            // destination searches its parent graph, which is null when it has no
                            // parent.
                            NavGraph navGraph = currentDestination instanceof NavGraph ? (NavGraph) currentDestination : currentDestination.getParent();
                            // Navigate only when the action's target can be found from the current graph
                            if (intValue != 0 && navGraph != null && navGraph.findNode(intValue) != null) {
                                // sign_in and elvetro are true here, and guest, history, account
                                // and checkout are false.
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("sign_in", true);
                                bundle.putBoolean("guest", false);
                                bundle.putBoolean("history", false);
                                bundle.putBoolean("account", false);
                                bundle.putBoolean("elvetro", true);
                                bundle.putBoolean("checkout", false);
                                // Navigates by action id with null options, so the action's own
                                // navigation options apply.
                                findNavController.navigate(R.id.action_order_type_to_auth, bundle, null);
                            }
                        }
                    }
                }
            }
            break;
        }
    }

    public OrderTypeAuthClickListener(OrderTypeFragment orderTypeFragment, int i) {
        this.mode = i;
        this.fragment = orderTypeFragment;
    }
}
