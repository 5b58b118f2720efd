/*
 * A Runnable that, for caseId 7, opens NavigationActivity on the menu item destination with the
 * given category and item ids. Any other caseId does nothing. Because it runs later rather than
 * inline, it checks at run time whether the fragment still has an activity.
 */
package actions;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bakkar.android.R;
import com.ixravel.main.NavigationActivity;

public final class MenuItemAction implements Runnable {
    public final Fragment fragment;
    public final String categoryId;
    public final String menuItemId;
    public final int caseId;

    public MenuItemAction(Fragment fragment, String categoryId, String menuItemId, int caseId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
        this.menuItemId = menuItemId;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 7: {
                if (fragment.getActivity() != null) {
                    Intent intent = new Intent(fragment.getActivity(), NavigationActivity.class);
                    intent.putExtra("navigation", R.id.nav_menu_item);
                    intent.putExtra("menu_category_id", categoryId);
                    intent.putExtra("menu_item_id", menuItemId);
                    // The cart position extra is always -1 on this path, whatever the category and
                    // item are.
                    intent.putExtra("cart_menu_item_position", -1);
                    fragment.getActivity().startActivity(intent);
                }
                return;
            }
            default:
        }
    }
}
