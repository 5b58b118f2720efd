/*
 * Dispatches another set of main-activity clicks by the action id given at construction. It
 * switches to the secondary language by storing language id 2 and relaunching the splash screen,
 * forwards back presses, opens a chat link for the configured phone number with a store-page
 * fallback, and opens the loyalty screen. It also logs an analytics event and navigates to
 * favourites, opens a configured social link, and by default shares the app's store listing
 * through a chooser. Language changes go through the session cache and a fresh splash launch
 * instead of updating the current screen.
 */
package app.main.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import config.EnvironmentConfig;

import com.bakkar.android.R;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.splash.SplashActivity;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavHostController;
import analytics.Analytics;
import app.core.NavigationHelper;
import app.core.SessionCache;
import app.core.SlideAnimations;

public final class DrawerSocialClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                // Only the primary-language state switches; when the secondary language is already
                // active the click just closes the drawer. Id 0 in DrawerMenuClickListener
                // switches back with language id 1.
                if (!activity.isSecondaryLanguage) {
                    SessionCache.getInstance().setLanguageId(2);
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                }
                return;
            case 1:
                activity.onBackPressed();
                return;
            case 2: {
                Context context = activity;
                try {
                    String url = "https://api.whatsapp.com/send?phone=" + SessionCache.getInstance().getSettings().getWhatsappNumber();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // startActivity throws when no app can handle the view intent, which sends
                    // control to the store-page fallback below.
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Fall back to the store page when WhatsApp cannot be opened
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
                    context.startActivity(intent);
                }
                return;
            }
            case 3:
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                activity.startActivity(new Intent(activity, LoyaltyActivity.class));
                activity.overridePendingTransition(SlideAnimations.enterAnimation(), SlideAnimations.exitAnimation());
                return;
            case 4: {
                String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
                // Analytics are only sent outside the staging environment
                if (!environmentUrl.contains("staging")) {
                    tracking.AnalyticsTracker tracker = Analytics.tracker;
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent("view_favorite_items", null);
                    }
                }
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                NavHostController navController = activity.navController;
                ActionOnlyNavDirections action;
                // As with promotions in DrawerMenuClickListener, isOnMenu picks the favourites
                // action that starts from the destination the activity reports as current.
                if (activity.isOnMenu) {
                    action = new ActionOnlyNavDirections(R.id.action_menu_to_favorites);
                } else {
                    action = new ActionOnlyNavDirections(R.id.action_home_to_favorites);
                }
                NavigationHelper.INSTANCE.navigate(navController, action);
                return;
            }
            case 5:
                activity.openLink(SessionCache.getInstance().getSettings().getTwitterLink());
                return;
            default: {
                Context context = activity;
                try {
                    // The share text and subject are fixed, and the chooser lets the user pick the
                    // target app; any exception is only printed, leaving the click without effect.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Kitchen");
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.example.samplekitchen\n\n");
                    context.startActivity(Intent.createChooser(intent, "Select One"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    public DrawerSocialClickListener(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }
}
