/*
 * Declares the contract a menu screen object satisfies, extending BasePresenter. It combines bind
 * methods that fill a given view holder for a list position, update and setter methods that change
 * selection, checked state or visibility, and query methods that return categories, items, counts,
 * prices and indexes. The later members are commands that start loading, searching, favoriting and
 * selecting, so an implementation both renders lists and drives data loads.
 */
package menu.presenter;

import com.ixravel.menu.viewholders.IngredientViewHolder;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolderNew;
import com.ixravel.menu.viewholders.SizeViewHolder;
import com.ixravel.newmenu.viewholder.MenuCouponViewHolder;
import com.ixravel.newmenu.viewholder.MenuFavoriteViewHolder;
import com.ixravel.newmenu.viewholder.MenuPopularViewHolder;
import com.ixravel.newmenu.viewholder.MenuRecentViewHolder;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.ArrayList;
import java.util.List;

import ui.BasePresenter;

public interface MenuView extends BasePresenter {
    void hideProgress();

    void showError(String message);

    void refreshMenu();

    void updateCategory(int categoryIndex, MenuCategory category);

    void addItemToCategory(MenuCategory category, MenuItem item);

    void openItemDetail(MenuItem item);

    void clearCart();

    void selectCategory(MenuCategory category);

    /**
     * Each bind method receives a position and a view holder to fill; the modifier variants also
     * take the group or group index the position belongs to, and bindModifierGroup takes an
     * expanded flag.
     */
    void bindCategory(int position, com.ixravel.menu.viewholders.MenuCategoryViewHolder holder, boolean selected);

    void bindMenuItem(MenuCategory category, int itemIndex, com.ixravel.menu.viewholders.MenuItemViewHolder holder);

    void bindPopular(int index, MenuPopularViewHolder holder);

    void bindFavorite(int index, MenuFavoriteViewHolder holder);

    void bindRecent(int index, MenuRecentViewHolder holder);

    void bindCoupon(int index, MenuCouponViewHolder holder);

    void bindSize(int index, SizeViewHolder holder);

    void bindModifierGroup(int modifierGroupIndex, ModifierGroupViewHolder holder, boolean expanded);

    void bindModifierItem(int modifierGroupIndex, ModifierGroup group, int modifierItemIndex, ModifierItemViewHolder holder);

    void bindModifierItemNew(ModifierGroup group, int modifierItemIndex, ModifierItemViewHolderNew holder);

    void bindIngredient(int ingredientIndex, IngredientViewHolder holder);

    void setTitle(String title);

    void hideItems();

    void showItemCount(int count);

    void setButtonsVisible(boolean showAdd, boolean showRemove, boolean showCheckout);

    void setLoadingVisible(boolean visible);

    void setIngredientChecked(boolean checked, Ingredient ingredient);

    /**
     * These update methods receive both the previous and the new indexes, so an implementation can
     * refresh the old and the new position in one call.
     */
    void updateModifierGroup(ModifierGroup modifierGroup, ModifierItem modifierItem, int previousModifierGroupIndex, int previousModifierItemIndex, int modifierItemIndex, boolean selected);

    void updateModifierItem(ModifierItem modifierItem, int modifierGroupIndex, int previousModifierItemIndex, int modifierItemIndex, int minAmount);

    void updateComponentModifier(ComponentModifierItem componentModifierItem, int componentIndex, int modifierItemIndex);

    /**
     * Members from here mostly return values to the caller, such as quantities, counts, prices and
     * the current selection.
     */
    int getItemQuantity();

    boolean isModifierGroupValid(ModifierGroup modifierGroup, int modifierGroupIndex);

    void setModifierGroupSelection(boolean selected, int modifierGroupIndex, ModifierGroup modifierGroup, int modifierIndex, ModifierItem modifierItem);

    void setEnabled(boolean enabled);

    List<MenuCategory> getMenuCategories();

    ArrayList<MenuItemComponents> prepareComponents(ArrayList<MenuItemComponents> base);

    MenuCategory getCategoryAt(int index);

    int getModifierIndex();

    void setModifierItemChecked(boolean selected, int modifierItemIndex, ModifierGroup modifierGroup, int modifierGroupIndex, ModifierItem modifierItem);

    MenuItem getSelectedItem();

    int getTotalCount();

    double getCartTotal();

    double getItemPrice(MenuItem item, int quantity);

    int getCategoryCount();

    int getItemPosition();

    int countSelectedModifiers(List<ModifierItem> selected);

    void showDialog(String message);

    int getCartCount();

    void showEmpty();

    void hideEmptyState();

    void showNetworkError();

    void showFavorite(Favorite favorite);

    MenuCategory getSelectedCategory();

    MenuItem findMenuItem(String id);

    MenuCategory getCategoryForItem(MenuItem item);

    void showCart();

    void showWarning(String message);

    int getModifierGroupIndex(ModifierGroup modifierGroup);

    /**
     * One of two cart entry points; addItemToBag takes only the item, without image, price or
     * quantity.
     */
    void addItemToCart(android.widget.ImageView imageView, MenuItem item, double price, int quantity);
    int getItemCount();

    void addItemToBag(MenuItem item);

    void onCouponClick(int position);

    void onRefresh();

    void showTitle(String query);

    /**
     * From here the members are commands that load menu, store and item data, search, toggle
     * favorites and track the selected category, item, size and combo.
     */
    void loadMenu();

    void loadDeliveryStore();

    void loadSelectedStore();

    void selectMenuCategory(String menuCategoryId);

    void searchMenuItems(String query);

    void toggleFavorite(String menuItemId);

    void setSelectedCategory(MenuCategory category);

    void setSelectedItem(MenuItem item);

    void updateFavorite(boolean add);

    boolean isBranchPreselected();

    void setMenuCategoryId(String menuCategoryId);

    void setMenuItemId(String menuItemId);

    MenuCategory getMenuCategory();

    MenuItem getMenuItem();

    /**
     * Two overloads: one takes only a flag named showLoading, the other a fromCache flag and the
     * id of the menu item to load.
     */
    void loadMenuItem(boolean showLoading);

    void loadMenuItem(boolean fromCache, String menuItemId);

    void setFromCache(boolean fromCache);

    void setBaseMenuItem(MenuItem item);

    void updateMenuItem(MenuItem item);

    void loadDetails();

    /**
     * Size selection is keyed by a String id that getMenuItemForSize maps to a MenuItem, while
     * combo selection is set by an int index.
     */
    String getSelectedSizeId();

    void setSelectedSizeId(String sizeId);

    MenuItem getMenuItemForSize(String sizeId);

    void setSelectedComboIndex(int comboIndex);
}
