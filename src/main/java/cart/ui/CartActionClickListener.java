/*
 * Handles three click actions of the cart screen, chosen by the action code given at construction.
 * Code 0 leaves for the menu, code 1 hides the sliding panel, and any other code opens the order
 * type screen. Each branch works on the CartFragment held in the field.
 */
package cart.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.CartFragmentBinding;

import com.bakkar.android.R;
import com.ixravel.cart.views.CartFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class CartActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Every code other than 0 and 1 falls to the default branch.
     */
    public final int action;
    public final CartFragment fragment;

    public CartActionClickListener(CartFragment cartFragment, int action) {
        this.action = action;
        this.fragment = cartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                // Dialogs are dismissed even when the guarded navigation below does not run.
                cartFragment.dismissDialogs();
                NavController navController = NavHostFragment.findNavController(cartFragment);
                NavDestination currentDestination = navController.getCurrentDestination();
                // When the controller has no current destination, or that destination has no
                // cart-to-menu action, the click only dismisses the dialogs.
                if (currentDestination != null) {
                    NavAction findAction = currentDestination.getAction(R.id.action_cart_to_menu);
                    if (findAction != null) {
                        int destinationId;
                        NavGraph navGraph;
                        // A null destination id becomes 0, which the check below treats as no
                        // destination.
                        Integer destId = findAction.getDestinationId();
                        if (destId != null) {
                            destinationId = destId.intValue();
                        } else {
                            destinationId = 0;
                        }
                        // The target is looked up in the current destination when it is itself a
                        // graph, and otherwise in the graph that contains it.
                        if (currentDestination instanceof NavGraph) {
                            navGraph = (NavGraph) currentDestination;
                        } else {
                            navGraph = currentDestination.getParent();
                        }
                        // Navigate only when the action's destination is reachable from here
                        if (destinationId != 0 && navGraph != null && navGraph.findNode(destinationId) != null) {
                            Bundle bundle = new Bundle();
                            // The menu screen is opened with an empty category id rather than
                            // without the argument.
                            bundle.putString("menu_category_id", "");
                            navController.navigate(R.id.action_cart_to_menu, bundle, (NavOptions) null);
                        }
                    }
                }
                return;
            }
            case 1: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                CartFragmentBinding cartFragmentBinding = cartFragment.binding;
                ((SlidingUpPanelLayout) cartFragmentBinding.slidingPanel).setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                return;
            }
            default: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                cartFragment.openOrderTypeScreen(false);
                return;
            }
        }
    }
}
