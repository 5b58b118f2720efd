/*
 * Declares what the favorites screen provides to its presenter: full and filtered list display,
 * the item image, the loading dialog, error and toast messages, and a lookup that returns a string
 * for an item id.
 */
package favorites;

import android.widget.ImageView;

import ui.MvpPresenter;

import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

public interface FavoritesView extends MvpPresenter<FavoritesPresenter> {
    String getItemCategoryId(String itemId);
    void showFavorites(ArrayList<Favorite> favorites);
    void showFilteredFavorites(ArrayList<Favorite> favorites);
    void showItemImage(MenuItem menuItem, ImageView favoriteIcon);
    void showLoadingDialog();
    void hideLoadingDialog();
    /**
     * showMessage passes its arguments to openMenuItem, whose default body does nothing, so both
     * have no effect unless an implementation overrides openMenuItem.
     */
    default void showMessage(String categoryId, String menuItemId) { openMenuItem(categoryId, menuItemId); }
    default void openMenuItem(String categoryId, String menuItemId) {}
    void showError(String message);
    void showToast(String message);
}
