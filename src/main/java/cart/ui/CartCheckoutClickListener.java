/*
 * Handles three cart-screen clicks chosen by the action code. Code 0 clears any scheduled time and
 * promo code and refreshes the cart. Code 1 leaves for the elvetro screen after marking
 * MainActivity for reload. Any other code starts order placement: it disables the place-order
 * button, then either opens the promised-time dialog for pickup, elvetro or dine-in orders with a
 * known store, or shows a loading dialog and applies the stored promo code. All branches read and
 * write fields of the held CartFragment.
 */
package cart.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.w_2;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.CartFragmentBinding;
import app.cart.CartPresenter;
import app.core.SessionCache;
import app.viewbinding.ScreenBinding;

import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.cart.views.FragmentResultHandler;
import com.ixravel.cart.views.ShowLoadingAction;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.OrderType;

public final class CartCheckoutClickListener implements View.OnClickListener {
    public final int action;
    public final CartFragment fragment;

    public CartCheckoutClickListener(CartFragment cartFragment, int action) {
        this.action = action;
        this.fragment = cartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                // Returns the fragment to its default-date state. The schedule text, the schedule
                // fields and the promo code are all cleared before refreshCart, so they are
                // already empty when it runs.
                cartFragment.isDefaultDate = true;
                CartFragmentBinding cartFragmentBinding = cartFragment.binding;
                cartFragmentBinding.main.schedTime.setText("");
                cartFragment.scheduleTime = null;
                cartFragment.pickedDate = null;
                cartFragment.promoCode = null;
                CartFragmentBinding cartFragmentBinding2 = cartFragment.binding;
                cartFragmentBinding2.main.withSchedLayout.setVisibility(View.GONE);
                CartPresenter cartPresenter = cartFragment.presenter;
                cartPresenter.refreshCart();
                return;
            }
            case 1: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                cartFragment.dismissDialogs();
                MainActivity.Companion companion = MainActivity.Companion;
                // The flag stays set even when the navigation below is skipped.
                MainActivity.reloadPending = true;
                // Passes a FragmentResultHandler bound to this fragment to w_2.c before any
                // navigation is attempted.
                w_2.c(cartFragment, new FragmentResultHandler(cartFragment));
                NavController navController = NavHostFragment.findNavController(cartFragment);
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null) {
                    NavAction findAction = currentDestination.getAction(R.id.action_cart_to_elvetro);
                    if (findAction != null) {
                        int destinationId;
                        NavGraph navGraph;
                        // A null destination id becomes 0, which the reachability check below
                        // rejects.
                        Integer destId = findAction.getDestinationId();
                        if (destId != null) {
                            destinationId = destId.intValue();
                        } else {
                            destinationId = 0;
                        }
                        if (currentDestination instanceof NavGraph) {
                            navGraph = (NavGraph) currentDestination;
                        } else {
                            navGraph = currentDestination.getParent();
                        }
                        // Navigate only when the action's destination is reachable from here
                        if (destinationId != 0 && navGraph != null && navGraph.findNode(destinationId) != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("elvetro", true);
                            // The elvetro screen is opened with the elvetro flag set to true and a
                            // store position of -1.
                            bundle.putInt("elvetro_store_position", -1);
                            navController.navigate(R.id.action_cart_to_elvetro, bundle, (NavOptions) null);
                        }
                    }
                }
                return;
            }
            default: {
                CartFragment cartFragment = this.fragment;
                int defaultPosition = CartFragment.DEFAULT_POSITION;
                CartFragmentBinding cartFragmentBinding3 = cartFragment.binding;
                // The button is disabled before either branch runs, whatever the order type.
                cartFragmentBinding3.main.placeOrder.setEnabled(false);
                // The dialog path needs three things at once: an order type of PICKUP, ELVETRO or
                // DINE_IN, a non-null store id, and isCheckingOut false. For example, a PICKUP
                // order with no store id, or any order while isCheckingOut is true, goes to the
                // promo-code branch instead.
                if ((SessionCache.getInstance().getOrderType() == OrderType.PICKUP || SessionCache.getInstance().getOrderType() == OrderType.ELVETRO || SessionCache.getInstance().getOrderType() == OrderType.DINE_IN) && SessionCache.getStoreId() != null && !cartFragment.isCheckingOut) {
                    FragmentActivity activity = cartFragment.getActivity();
                    if (activity != null) {
                        // If the host activity is not a BaseActivity, no dialog is shown and
                        // nothing else happens in this branch.
                        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                        PromisedTimeDialogLauncher promisedTimeDialogLauncher = new PromisedTimeDialogLauncher(cartFragment);
                        if (baseActivity != null) {
                            promisedTimeDialogLauncher.invoke(baseActivity);
                        }
                    }
                } else {
                    FragmentActivity activity = cartFragment.getActivity();
                    if (activity != null) {
                        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                        // The loading dialog appears only when the host is a BaseActivity, but the
                        // promo code is applied either way.
                        ShowLoadingAction showLoadingAction = new ShowLoadingAction();
                        if (baseActivity != null) {
                            showLoadingAction.invoke(baseActivity);
                        }
                    }
                    CartPresenter cartPresenter2 = cartFragment.presenter;
                    // promoCode may be null here, for example after action 0 cleared it. It is
                    // passed to applyPromoCode as it is.
                    cartPresenter2.applyPromoCode(cartFragment.promoCode);
                }
                return;
            }
        }
    }
}
