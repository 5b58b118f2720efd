/*
 * Contract a menu screen implements to receive favorite taps and category choices, animate its
 * cart button and take over the item adapter.
 */
package slider;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.menu.viewholders.MenuItemViewHolder;

public interface MenuFragmentView {
    void onFavoriteClicked(String menuItemId);

    void onMenuCategorySelected(String menuCategoryId);

    void animateCartButton(boolean floating);

    void registerItemAdapter(RecyclerView.Adapter<MenuItemViewHolder> adapter);
}
