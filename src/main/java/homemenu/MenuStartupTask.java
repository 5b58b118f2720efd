/*
 * Work posted by the menu fragment, chosen by kind. Kind 0 posts a FragmentRunnable of kind 1 on
 * the main looper after 250 ms. Any other kind starts the menu presenter. On the first load it
 * shows the shimmer and loads the menu and sliders; on later runs it reuses the presenter's
 * categories and any cached sliders. It then either clears the preselected-branch flag or clears
 * the cart, and navigates to the popup dialog when the session holds a popup.
 */
package homemenu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.w_2;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.core.SessionCache;
import app.globals.AppConstants;
import com.bakkar.android.R;
import com.ixravel.newmenu.views.ActionResultListener;
import com.ixravel.newmenu.views.NewMenuFragment;

/**
 * Runnable posted by {@link NewMenuFragment}.
 *
 * The {@code kind} field selects which behaviour is executed:
 * <ul>
 *   <li>{@link #FINISH_LOADING} &mdash; posts a {@link MenuFragmentTask} on the main
 *       thread after 250 ms.</li>
 *   <li>any other kind &mdash; starts the menu presenter, fills the categories and
 *       sliders and opens the popup dialog when one is pending.</li>
 * </ul>
 */
public final class MenuStartupTask implements Runnable {

    /**
     * The only kind with its own case; every other value takes the startup path.
     */
    private static final int FINISH_LOADING = 0;

    public final int kind;
    public final NewMenuFragment menuFragment;

    public MenuStartupTask(NewMenuFragment fragment, int kind) {
        this.kind = kind;
        this.menuFragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case FINISH_LOADING:
                // Runs on the main looper regardless of the calling thread, 250 ms later.
                new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(menuFragment, 1), 250L);
                break;

            default: {
                // Runs before either load path, so the presenter is started even when only cached
                // data is shown.
                menuFragment.menuPresenter.start();

                if (menuFragment.firstLoad) {
                    menuFragment.showMenuShimmer();
                    menuFragment.menuPresenter.loadMenu();
                    // The rest of the first load runs only while the fragment is not being removed
                    // and its activity exists and is not finishing.
                    if (!menuFragment.isRemoving() && menuFragment.getActivity() != null &&
                            !menuFragment.getActivity().isFinishing()) {
                        menuFragment.binding.divider.setVisibility(View.VISIBLE);
                        // Cleared only inside this check, so if the fragment was detaching, the
                        // next run repeats the whole first-load path.
                        menuFragment.firstLoad = false;
                        menuFragment.sliderPresenter.loadSliders();

                        // True only when the deep link is exactly "categories" or "items"; any
                        // other value, including an empty one, gives false.
                        boolean hasDeepLink = !AppConstants.sDeepLink.isEmpty() && (AppConstants.sDeepLink.equals("categories") || AppConstants.sDeepLink.equals("items"));
                        menuFragment.menuPresenter.setButtonsVisible(hasDeepLink, false, true);

                        // Cleared before copying so that the fragment's list mirrors the
                        // presenter's categories without duplicates.
                        menuFragment.menuCategories.clear();
                        menuFragment.menuCategories.addAll(menuFragment.menuPresenter.getMenuCategories());
                    }
                } else {
                    menuFragment.setItemList(false, menuFragment.menuPresenter.getMenuCategories());
                    // Cached sliders are shown only when there are any and the fragment is added;
                    // otherwise they are loaded again.
                    if (menuFragment.sliderPresenter.sliders.size() > 0 && menuFragment.isAdded()) {
                        menuFragment.showSlides(menuFragment.sliderPresenter.sliders);
                    } else {
                        menuFragment.sliderPresenter.loadSliders();
                    }
                }

                // Effectively true only when forceLocation is non-zero and either an order store
                // exists or the home screen design is not "default". For example, forceLocation 1,
                // no order store and design "default" gives false.
                final boolean needsBranchSelection =
                        SessionCache.getInstance().getApplication().getAttributes().getForceLocation() != 0 &&
                                (SessionCache.getInstance().getOrderStore() != null ||
                                        SessionCache.getInstance().getApplication().getAttributes().getForceLocation() == 0 ||
                                        !"default".equals(SessionCache.getInstance().getApplication().getAttributes().getHomeScreenDesign()));

                // The two outcomes are exclusive: the preselected branch is reset to false, or the
                // presenter clears the cart.
                if (needsBranchSelection) {
                    SessionCache.getInstance().setPreselectedBranch(false);
                } else {
                    menuFragment.menuPresenter.clearCart();
                }

                if (SessionCache.getInstance().getPopup() != null) {
                    // An ActionResultListener for this fragment is handed to w_2.c before the
                    // popup navigation.
                    w_2.c(menuFragment, new ActionResultListener(menuFragment));
                    NavController navController = NavHostFragment.findNavController(menuFragment);
                    Bundle args = new Bundle();
                    // Only navigate when the action's destination can be found from the current graph.
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null) {
                        NavAction action = currentDestination.getAction(R.id.action_menu_to_dialog_popup);
                        if (action != null) {
                            int destinationId = action.getDestinationId();
                            NavGraph graph = currentDestination instanceof NavGraph
                                    ? (NavGraph) currentDestination : currentDestination.getParent();
                            // Navigation happens only if every check passes; otherwise it is
                            // skipped silently and the popup stays in the session.
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                navController.navigate(R.id.action_menu_to_dialog_popup, args, null);
                            }
                        }
                    }
                }

                break;
            }
        }
    }
}
