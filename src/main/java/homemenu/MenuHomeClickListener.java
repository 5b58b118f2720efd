/*
 * Handles taps on the home page's buttons, choosing a navigation action or an activity from kind.
 * Kinds 0 to 2 resolve the fragment's NavController and first check that the current destination
 * has the action and that its target node is in the graph; if any check fails they return without
 * navigating. Any other kind opens feedback as an email chooser, an in-app browser page or a
 * feedback activity, depending on the concept's redirect value. Only the menu button logs an
 * analytics event.
 */
package homemenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.w_2;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import analytics.Analytics;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;
import config.EnvironmentConfig;
import com.bakkar.android.R;
import com.ixravel.browser.BrowserActivity;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import kotlin.text.StringsKt;
import tracking.AnalyticsTracker;

/**
 * Click listener for the buttons of {@link NewMenuHomePageFragment}:
 *
 * <ul>
 *   <li>{@code kind = 0} &mdash; account screen, or the sign-in screen when no customer is signed in</li>
 *   <li>{@code kind = 1} &mdash; menu button</li>
 *   <li>{@code kind = 2} &mdash; digital coupons button</li>
 *   <li>any other kind &mdash; feedback button</li>
 * </ul>
 */
public final class MenuHomeClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; one listener instance serves one button.
     */
    public final int kind;
    public final NewMenuHomePageFragment fragment;

    public MenuHomeClickListener(NewMenuHomePageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle args;
        NavController navController;
        int actionId;
        // Only 0, 1 and 2 have cases, so any other value, including negatives, falls through to
        // the feedback branch.
        switch (kind) {
            case 0: {
                // A signed-in customer goes to the account screen with an empty Bundle; otherwise
                // the auth screen opens with sign-in flags.
                if (SessionStore.getInstance().hasCustomer()) {
                    navController = NavHostFragment.findNavController(fragment);
                    actionId = R.id.action_home_to_account;
                    // Only navigate when the action's destination can be found from the current graph.
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination == null) {
                        return;
                    }
                    NavAction action = currentDestination.getAction(R.id.action_home_to_account);
                    if (action == null) {
                        return;
                    }
                    int destinationId = action.getDestinationId();
                    NavGraph graph = currentDestination instanceof NavGraph
                            ? (NavGraph) currentDestination : currentDestination.getParent();
                    // A zero destination id, a missing graph or a node absent from the graph all
                    // skip navigation. The graph is the current destination itself when it is a
                    // NavGraph, otherwise its parent.
                    if (destinationId == 0 || graph == null || graph.findNode(destinationId) == null) {
                        return;
                    }
                    args = new Bundle();
                } else {
                    // An AccountNavigationListener for this fragment is handed to w_2.c before the
                    // sign-in navigation.
                    w_2.c(fragment,
                            new com.ixravel.newmenu.views.AccountNavigationListener(fragment));
                    navController = NavHostFragment.findNavController(fragment);
                    actionId = R.id.action_home_to_auth;
                    // Only navigate when the action's destination can be found from the current graph.
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination == null) {
                        return;
                    }
                    NavAction action = currentDestination.getAction(R.id.action_home_to_auth);
                    if (action == null) {
                        return;
                    }
                    int destinationId = action.getDestinationId();
                    NavGraph graph = currentDestination instanceof NavGraph
                            ? (NavGraph) currentDestination : currentDestination.getParent();
                    if (destinationId == 0 || graph == null || graph.findNode(destinationId) == null) {
                        return;
                    }
                    // Only sign_in and account are true; guest, history, elvetro and checkout are
                    // explicitly false.
                    args = new Bundle();
                    args.putBoolean("sign_in", true);
                    args.putBoolean("guest", false);
                    args.putBoolean("history", false);
                    args.putBoolean("account", true);
                    args.putBoolean("elvetro", false);
                    args.putBoolean("checkout", false);
                }
                // Shared by both branches above, using whichever actionId and args the chosen
                // branch prepared.
                navController.navigate(actionId, args, null);
                return;
            }
            case 1: {
                String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
                // The view_menu event is sent only when the environment URL does not contain
                // "staging" and a tracker exists and is not disabled.
                if (!environmentUrl.contains("staging")) {
                    AnalyticsTracker tracker = Analytics.tracker;
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent("view_menu", null);
                    }
                }
                navController = NavHostFragment.findNavController(fragment);
                // Only navigate when the action's destination can be found from the current graph.
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination == null) {
                    return;
                }
                NavAction action = currentDestination.getAction(R.id.action_home_to_menu);
                if (action == null) {
                    return;
                }
                int destinationId = action.getDestinationId();
                NavGraph graph = currentDestination instanceof NavGraph
                        ? (NavGraph) currentDestination : currentDestination.getParent();
                if (destinationId == 0 || graph == null || graph.findNode(destinationId) == null) {
                    return;
                }
                args = new Bundle();
                // An empty category id is passed, the same value NewMenuFragmentArgs falls back to
                // when the key is missing.
                args.putString("menu_category_id", "");
                navController.navigate(R.id.action_home_to_menu, args, null);
                return;
            }
            case 2: {
                // The digital coupons screen receives an empty Bundle and the same destination
                // check as the other kinds.
                NavController navController2 = NavHostFragment.findNavController(fragment);
                Bundle args2 = new Bundle();
                // Only navigate when the action's destination can be found from the current graph.
                NavDestination currentDestination = navController2.getCurrentDestination();
                if (currentDestination == null) {
                    return;
                }
                NavAction action = currentDestination.getAction(R.id.action_home_to_digital_coupons);
                if (action == null) {
                    return;
                }
                int destinationId = action.getDestinationId();
                NavGraph graph = currentDestination instanceof NavGraph
                        ? (NavGraph) currentDestination : currentDestination.getParent();
                if (destinationId == 0 || graph == null || graph.findNode(destinationId) == null) {
                    return;
                }
                navController2.navigate(R.id.action_home_to_digital_coupons, args2, null);
                return;
            }
            default: {
                Intent localIntent;
                // The redirect value decides the channel: an email address opens a send intent,
                // any other non-empty text opens BrowserActivity, and null or empty opens
                // FeedbackActivity.
                String feedbackUrl = SessionCache.getInstance().getConcept().getFeedbackRedirectUrl();
                if (feedbackUrl != null && feedbackUrl.length() > 0) {
                    if (StringUtils2.isEmail(feedbackUrl)) {
                        // EXTRA_EMAIL takes an array, so the single address is wrapped in a
                        // one-element array.
                        localIntent = new Intent(Intent.ACTION_SEND);
                        localIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { feedbackUrl });
                        localIntent.setType("text/plain");
                    } else {
                        localIntent = new Intent(fragment.getActivity(), BrowserActivity.class);
                        // The page title is the translated "feedback" string, and the redirect
                        // value is passed as the url extra.
                        localIntent.putExtra("title",
                                SessionCache.getInstance().translate("feedback"));
                        localIntent.putExtra("url", feedbackUrl);
                    }
                } else {
                    localIntent = new Intent(fragment.getActivity(), FeedbackActivity.class);
                }
                // Repeats the isEmail test so that only the send intent is wrapped in a chooser;
                // both activity intents start directly.
                if (feedbackUrl != null && StringUtils2.isEmail(feedbackUrl)) {
                    fragment.startActivity(Intent.createChooser(localIntent, "Select your Email app"));
                } else {
                    fragment.startActivity(localIntent);
                }
            }
        }
    }
}
