/*
 * Handles clicks on main-activity controls, with the action id given at construction choosing the
 * behaviour. Id 0 opens the cart unless the current store is menu-only, and id 1 starts the auth
 * screen with every mode flag false. Id 2 sends feedback to an e-mail app, an in-app browser or
 * the native feedback screen, depending on a configured redirect value, and any other id opens a
 * configured social link.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixravel.auth.views.AuthActivity;
import com.ixravel.browser.BrowserActivity;
import com.ixravel.feedback.FeedbackActivity;
import com.ixravel.main.MainActivity;

import app.core.SessionCache;
import app.core.SlideAnimations;
import app.core.StringUtils2;

public final class DrawerFeedbackClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                if (!SessionCache.getInstance().getCurrentStore().getAttributes().getMenuOnly()) {
                    activity.openCart();
                }
                return;
            case 1: {
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                // With sign_in, guest, elvetro and checkout all false, the auth screen gets none
                // of the modes that the other launches select.
                Intent intent = new Intent(activity, AuthActivity.class);
                intent.putExtra("sign_in", false);
                intent.putExtra("guest", false);
                intent.putExtra("elvetro", false);
                intent.putExtra("checkout", false);
                activity.authLauncher.launch(intent);
                return;
            }
            case 2: {
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                String feedbackRedirectUrl = SessionCache.getInstance().getSettings().getFeedbackRedirectUrl();
                Intent intent;
                // Null or empty settings skip both redirect forms; e.g. an unset redirect value
                // starts FeedbackActivity with no extras.
                if (feedbackRedirectUrl != null && feedbackRedirectUrl.length() > 0) {
                    // The redirect target is either an e-mail address or a web page
                    if (StringUtils2.isValidEmail(feedbackRedirectUrl)) {
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{feedbackRedirectUrl});
                        intent.setType("text/plain");
                    } else {
                        intent = new Intent(activity, BrowserActivity.class);
                        // The browser page title comes from the session cache's translation for
                        // the feedback key.
                        intent.putExtra("title", SessionCache.getInstance().translate("feedback"));
                        intent.putExtra("url", feedbackRedirectUrl);
                    }
                } else {
                    intent = new Intent(activity, FeedbackActivity.class);
                }
                // The e-mail check is repeated so only the ACTION_SEND intent is wrapped in an app
                // chooser; a web page or the feedback screen starts directly.
                if (feedbackRedirectUrl != null && StringUtils2.isValidEmail(feedbackRedirectUrl)) {
                    activity.startActivity(Intent.createChooser(intent, "Select your Email app"));
                } else {
                    activity.startActivity(intent);
                }
                activity.overridePendingTransition(SlideAnimations.enterAnimation(), SlideAnimations.exitAnimation());
                return;
            }
            default:
                activity.openLink(SessionCache.getInstance().getSettings().getInstagramLink());
                return;
        }
    }

    public DrawerFeedbackClickListener(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }
}
