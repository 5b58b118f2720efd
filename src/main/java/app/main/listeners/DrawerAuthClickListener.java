/*
 * Handles clicks on main-activity controls, with the action id given at construction choosing the
 * behaviour. Ids 0 and 2 close the drawer and start the auth screen through the activity's result
 * launcher with different mode flags. Ids 1 and 3 clear the unread badge and open the notification
 * centre, and any other id opens the configured video link.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixravel.auth.views.AuthActivity;
import com.ixravel.main.MainActivity;

import app.viewbinding.ToolbarLayoutBinding;
import app.core.SessionCache;

public final class DrawerAuthClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                // Of the four extras only sign_in is true, so the auth screen gets the sign-in
                // flag; id 2 sets guest instead.
                Intent intent = new Intent(activity, AuthActivity.class);
                intent.putExtra("sign_in", true);
                intent.putExtra("guest", false);
                intent.putExtra("elvetro", false);
                intent.putExtra("checkout", false);
                activity.authLauncher.launch(intent);
                return;
            }
            case 1:
                // Unlike id 3, this path depends on the notification-centre setting and does not
                // close the drawer; with the setting off the click does nothing.
                if (SessionCache.getInstance().getSettings().isNotificationCenterEnabled()) {
                    // The count is zeroed before the badge text is cleared and hidden, so the
                    // activity's stored count matches the empty badge.
                    activity.unreadNotificationCount = 0;
                    ((ToolbarLayoutBinding) activity.binding.toolbar).notificationBadge.setText(null);
                    ((ToolbarLayoutBinding) activity.binding.toolbar).notificationBadge.setVisibility(View.GONE);
                    activity.openNotificationCenter();
                }
                return;
            case 2: {
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                Intent intent = new Intent(activity, AuthActivity.class);
                intent.putExtra("sign_in", false);
                intent.putExtra("guest", true);
                intent.putExtra("elvetro", false);
                intent.putExtra("checkout", false);
                activity.authLauncher.launch(intent);
                return;
            }
            case 3:
                activity.unreadNotificationCount = 0;
                ((ToolbarLayoutBinding) activity.binding.toolbar).notificationBadge.setText(null);
                ((ToolbarLayoutBinding) activity.binding.toolbar).notificationBadge.setVisibility(View.GONE);
                ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
                activity.openNotificationCenter();
                return;
            default:
                activity.openLink(SessionCache.getInstance().getSettings().getYoutubeLink());
                return;
        }
    }

    public DrawerAuthClickListener(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }
}
