/*
 * Starts NavigationActivity on the menu item destination for a given category and item, after
 * flagging the fragment as returning from navigation. The extras use the keys that
 * MenuItemFragmentArgs.fromBundle reads, and the position -1 matches its default.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

import com.bakkar.android.R;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.NewMenuFragment;

public final class OpenMenuItemTask implements Runnable {
    public final NewMenuFragment fragment;
    public final Activity activity;
    public final String categoryId;
    public final String menuItemId;

    public OpenMenuItemTask(NewMenuFragment fragment, Activity activity, String categoryId, String menuItemId) {
        this.fragment = fragment;
        this.activity = activity;
        this.categoryId = categoryId;
        this.menuItemId = menuItemId;
    }

    @Override
    public void run() {
        // The flag is set before startActivity, so it is already true when the new screen opens.
        fragment.setReturningFromNavigation(true);
        Intent intent = new Intent(activity, NavigationActivity.class);
        intent.putExtra("navigation", R.id.nav_menu_item);
        intent.putExtra("menu_category_id", categoryId);
        intent.putExtra("menu_item_id", menuItemId);
        intent.putExtra("cart_menu_item_position", -1);
        activity.startActivity(intent);
    }
}
