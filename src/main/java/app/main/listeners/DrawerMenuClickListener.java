/*
 * Dispatches main-activity clicks by the action id given at construction. It covers switching
 * language by storing a new language id and relaunching the splash screen, opening the drawer from
 * the start edge, navigating to promotions and forwarding a menu-option click. It also opens the
 * account screen after an analytics event and opens configured social or website links. Navigation
 * choices read the activity's isOnMenu flag to pick an action that starts from the destination the
 * activity reports as current.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import config.EnvironmentConfig;

import com.bakkar.android.R;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.splash.SplashActivity;

import androidx.core.view.GravityCompat;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavHostController;
import analytics.Analytics;
import app.core.NavigationHelper;
import app.core.SessionCache;
import app.core.SlideAnimations;

public final class DrawerMenuClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                // With the secondary language active, id 0 stores language id 1, starts the splash
                // screen and finishes this activity so only the new launch remains; otherwise the
                // click only closes the drawer.
                if (!activity.isSecondaryLanguage) {
                    ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                } else {
                    SessionCache.getInstance().setLanguageId(1);
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                }
                return;
            case 1:
                ((DrawerLayout) activity.binding.drawerLayout).openDrawer(GravityCompat.START);
                return;
            case 2: {
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                NavHostController navController = activity.navController;
                ActionOnlyNavDirections action;
                // A navigation action must start from the current destination, so isOnMenu picks
                // the menu-based or home-based route to promotions.
                if (activity.isOnMenu) {
                    action = new ActionOnlyNavDirections(R.id.action_menu_to_promotions);
                } else {
                    action = new ActionOnlyNavDirections(R.id.action_home_to_promotions);
                }
                NavigationHelper.INSTANCE.navigate(navController, action);
                return;
            }
            case 3:
                activity.onMenuOptionClicked();
                return;
            case 4: {
                String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
                // Analytics are only sent outside the staging environment
                if (!environmentUrl.contains("staging")) {
                    tracking.AnalyticsTracker tracker = Analytics.tracker;
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent("view_account", null);
                    }
                }
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                activity.startActivity(new Intent(activity, AccountActivity.class));
                activity.overridePendingTransition(SlideAnimations.enterAnimation(), SlideAnimations.exitAnimation());
                return;
            }
            case 5:
                activity.openLink(SessionCache.getInstance().getSettings().getFacebookLink());
                return;
            default:
                activity.openLink(SessionCache.getInstance().getSettings().getWebsiteLink());
                return;
        }
    }

    public DrawerMenuClickListener(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }
}
