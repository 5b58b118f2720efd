/*
 * Handles clicks on home page buttons, where the type chosen at construction picks one of four
 * behaviours: opening the order type screen in a separate NavigationActivity, navigating to
 * branches, opening the main drawer, or going to order history. The in-graph moves first use the
 * NavController to confirm that the current destination still owns the action and that its target
 * node exists; otherwise the click is ignored. The history path depends on session login state and
 * routes users who are not logged in to the auth screen. Case 0 writes state into the fragment and
 * the session cache before starting the activity.
 */
package homemenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentKt;

import com.bakkar.android.R;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.HistoryNavigationListener;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;

import app.core.SessionCache;
import app.core.SessionStore;

public final class HomeButtonClickListener implements View.OnClickListener {
    // Selects which home page button this listener handles.
    public final int type;
    /**
     * The host fragment supplies the activity, the NavController and the fields that case 0
     * writes.
     */
    public final NewMenuHomePageFragment fragment;

    public HomeButtonClickListener(NewMenuHomePageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Records on the fragment that the order type screen was opened, and which store
                // id was selected before it, before the activity starts.
                fragment.openedOrderType = true;
                fragment.storeIdBeforeOrderType = SessionCache.getStoreId();
                FragmentActivity activity = fragment.getActivity();
                // Only a MainActivity host has the reload flag; other hosts skip this step.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).shouldReloadMenu = false;
                }
                // Any order type other than ELVETRO drops the stored car selection through
                // setElvetroCar(null).
                if (SessionCache.getInstance().getOrderType() != OrderType.ELVETRO) {
                    SessionCache.getInstance().setElvetroCar(null);
                }
                String selectedStoreId = SessionCache.getStoreId();
                // A missing store id is sent as an empty string rather than null. The extra keys
                // fromCart, checkout and storeId are the same ones ActionHomeToOrderType writes.
                String storeId = selectedStoreId == null ? "" : selectedStoreId;
                Intent intent = new Intent(fragment.getActivity(), NavigationActivity.class);
                intent.putExtra("navigation", R.id.nav_order_type);
                intent.putExtra("fromCart", false);
                intent.putExtra("checkout", false);
                intent.putExtra("storeId", storeId);
                Context context = fragment.getActivity();
                // With no activity attached, getActivity returns null and no screen opens.
                if (context != null) {
                    context.startActivity(intent);
                }
                return;
            }
            case 1: {
                NavController navController = FragmentKt.findNavController(fragment);
                // The branches action is navigated with an empty argument bundle.
                Bundle bundle = new Bundle();
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null) {
                    NavAction action = currentDestination.getAction(R.id.action_home_to_branches);
                    if (action != null) {
                        int destinationId = action.getDestinationId();
                        NavGraph graph;
                        // A destination that is itself a graph is searched directly; otherwise the
                        // lookup uses its parent graph.
                        if (currentDestination instanceof NavGraph) {
                            graph = (NavGraph) currentDestination;
                        } else {
                            graph = currentDestination.getParent();
                        }
                        // Navigate only when the action's target exists in the graph.
                        if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                            // This call runs only after the checks pass. A click that arrives
                            // while another destination is current is dropped instead of reaching
                            // navigate, which throws IllegalArgumentException for an action it
                            // cannot resolve.
                            navController.navigate(R.id.action_home_to_branches, bundle, null);
                        }
                    }
                }
                return;
            }
            case 2: {
                try {
                    // The cast throws ClassCastException when the host is not a MainActivity; the
                    // catch prints it and the drawer stays closed.
                    MainActivity activity = (MainActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.openDrawer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Any type other than 0, 1 or 2 lands here, so a listener built with type 3 or higher
            // opens order history.
            default: {
                // Logged-in users go straight to orders; everyone else is sent to the auth screen
                // first.
                if (SessionStore.getInstance().isLoggedIn()) {
                    NavController navController = FragmentKt.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null) {
                        NavAction action = currentDestination.getAction(R.id.action_home_to_orders);
                        if (action != null) {
                            int destinationId = action.getDestinationId();
                            NavGraph graph;
                            if (currentDestination instanceof NavGraph) {
                                graph = (NavGraph) currentDestination;
                            } else {
                                graph = currentDestination.getParent();
                            }
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                navController.navigate(R.id.action_home_to_orders, bundle, null);
                            }
                        }
                    }
                } else {
                    // On this path the fragment and a new HistoryNavigationListener are passed to
                    // the helper call before any navigation check runs.
                    androidx.fragment.app.w_2.c(fragment, new HistoryNavigationListener(fragment));
                    NavController navController = FragmentKt.findNavController(fragment);
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null) {
                        NavAction action = currentDestination.getAction(R.id.action_home_to_auth);
                        if (action != null) {
                            int destinationId = action.getDestinationId();
                            NavGraph graph;
                            if (currentDestination instanceof NavGraph) {
                                graph = (NavGraph) currentDestination;
                            } else {
                                graph = currentDestination.getParent();
                            }
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                Bundle bundle = new Bundle();
                                // Only sign_in and history are set true; the remaining four flags
                                // are passed explicitly as false.
                                bundle.putBoolean("sign_in", true);
                                bundle.putBoolean("guest", false);
                                bundle.putBoolean("history", true);
                                bundle.putBoolean("account", false);
                                bundle.putBoolean("elvetro", false);
                                bundle.putBoolean("checkout", false);
                                navController.navigate(R.id.action_home_to_auth, bundle, null);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
