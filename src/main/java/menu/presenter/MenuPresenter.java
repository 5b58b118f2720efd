/*
 * Declares the display operations a menu screen implementation must provide, on top of
 * MvpPresenter<Object>. They cover messages, alerts and toasts, loading, refreshing and empty
 * states, category and item display, cart additions and removals, favorites, campaigns, store info
 * and component selection. Every member is a void command except translate, so callers drive the
 * screen by pushing data into it rather than reading from it.
 */
package menu.presenter;

import android.widget.ImageView;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;

import ui.MvpPresenter;

public interface MenuPresenter extends MvpPresenter<Object> {
    void showErrorMessage(String message);

    void showItemDetail(MenuItem item);

    void showCategory(MenuCategory category);

    void showPopularItems(ArrayList<MenuItem> items);

    void showFavoriteItems(ArrayList<MenuItem> items);

    void setCategory(int categoryIndex, MenuCategory category);

    void setItemList(boolean showList, List<MenuCategory> categories);

    void showToast(String message);

    void hideLoading();

    void showMenuLoaded();

    void showStoreName(String title);

    void showItemImage(MenuItem item, ImageView imageView);

    void showRefreshing();

    void showEmptyMenu();

    void showEmptyCart();

    void showCampaigns(List<Campaign> campaigns);

    void showRecentItems(ArrayList<MenuItem> recentItems);

    void showFavorites(boolean addVisible, ArrayList<Favorite> favoriteItems);

    void showStore(Store store);

    void showInfo(String message);

    void showItemOptions(MenuItem menuItem);

    void showTotal(double total);

    void showComponents(int index, List<ComponentModifierItem> activeComponents, int currentComponentIndex, int nextComponentIndex);

    void showItemUnavailable(MenuItem item);

    void showLabelValue(String label, String store);

    void replaceItem(MenuCategory menuCategory, MenuItem item);

    void addItem(MenuCategory category, MenuItem menuItem);

    void addToCart(MenuItem item, MenuCategory menuCategory, double quantity, int rowCount);

    void removeFromCart(MenuItem item);

    void showFavoriteStatus(boolean isFavorite, String message);

    void setItemAvailable(boolean availableForScheduling, int i);

    void setPage(int page);

    void updateComponents(int groupIndex, List<ComponentModifierItem> list, int componentIndex);

    void showAlert(String message, String callback);

    /**
     * The one value-returning member; it resolves a key to display text, in the same way
     * SessionCache.translate turns "an_error_occurred" into a message in MenuLoadCallback.
     */
    String translate(String key);

    void showCampaign(Campaign campaign);
}
