/*
 * Wraps one of two deferred UI actions as a Runnable, and which one depends on the constructor
 * that builds it. Fields are stored as plain Object, or as a loosely typed String, and run casts
 * them back according to caseIndex. Each branch therefore relies on its constructor having filled
 * the fields with matching types, and a mismatch throws ClassCastException when run executes.
 */
package favorites;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import config.EnvironmentConfig;
import kotlin.text.StringsKt;
import tracking.AnalyticsTracker;
import app.viewbinding.FragmentFavoritesBinding;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.base.BaseActivity;
import com.ixravel.favorites.FavoritesFragment;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.NewMenuFragment;

// caseIndex 0 ends the favorites loading state with a message, otherwise opens a menu item
public final class FavoriteActionRunnable implements Runnable {
    /**
     * The constructors set this to 0 or 1; run treats any value other than 0 as the menu item
     * case.
     */
    public final int caseIndex;
    public final Object context;
    /**
     * In case 0 this holds the FavoritesFragment; in case 1 it holds the menu item id string.
     */
    public final Object target;
    public final FragmentActivity activity;
    /**
     * In case 0 this holds the message to show; in case 1 it holds the menu category id.
     */
    public final String value;

    @Override
    public final void run() {

        switch (this.caseIndex) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.context;
                FavoritesFragment fragment = (FavoritesFragment) this.target;
                FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
                String errorMessage = (String) this.value;
                int fragmentValue = FavoritesFragment.DEFAULT_VALUE;
                // Closes the activity's dialogs first, then hides the overlay and the subtitle
                // shimmer layout, so the screen leaves its loading look before the toast appears.
                baseActivity.dismissDialogs();

                FragmentFavoritesBinding placeholderBinding = fragment.binding;
                placeholderBinding.overlay.setVisibility(View.GONE);
                FragmentFavoritesBinding placeholderBinding2 = fragment.binding;
                ((ShimmerFrameLayout) placeholderBinding2.subtitleView).setVisibility(View.GONE);
                // The message is shown as a short toast on the fragment activity given to the
                // constructor.
                Toast.makeText(fragmentActivity, errorMessage, Toast.LENGTH_SHORT).show();
                return;
            default:
                NewMenuFragment menuFragment = (NewMenuFragment) this.context;
                Context context = (Context) this.activity;
                String categoryId = (String) this.value;
                String menuItemId = (String) this.target;
                int menuValue = NewMenuFragment.initialValue;
                String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
                // The view_item event is logged only when the environment URL does not contain
                // "staging" (matched case-sensitively, since ignoreCase is false) and a tracker
                // exists and is not disabled.
                if (!StringsKt.contains(environmentUrl, "staging", false)) {
                    AnalyticsTracker tracker = Analytics.tracker;
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent("view_item", null);
                    }
                }
                // The menu fragment is flagged as returning from navigation before the activity
                // starts.
                menuFragment.setReturningFromNavigation(true);
                Intent intent = new Intent(context, NavigationActivity.class);
                intent.putExtra("navigation", R.id.nav_menu_item);
                intent.putExtra("menu_category_id", categoryId);
                intent.putExtra("menu_item_id", menuItemId);
                intent.putExtra("cart_menu_item_position", -1);
                context.startActivity(intent);
                return;
        }
    }

    public FavoriteActionRunnable(BaseActivity context, FavoritesFragment target, FragmentActivity activity, String value) {
        this.caseIndex = 0;
        this.context = context;
        this.target = target;
        this.activity = activity;
        this.value = value;
    }

    /**
     * Mind the parameter order: value is the category id and target is the menu item id, which is
     * how run reads them back.
     */
    public FavoriteActionRunnable(NewMenuFragment context, FragmentActivity activity, String value, String target) {
        this.caseIndex = 1;
        this.context = context;
        this.activity = activity;
        this.value = value;
        this.target = target;
    }
}
