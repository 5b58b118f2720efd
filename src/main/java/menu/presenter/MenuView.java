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
    void showLoading();

    void hideProgress();

    void showMessage(String message);

    void showError(String message);

    void setSearchQuery(String query);

    void setRefreshing(boolean refreshing);

    void refreshMenu();

    void onItemRemoved(int index);

    void updateCategory(int categoryIndex, MenuCategory category);

    void addItemToCategory(MenuCategory category, MenuItem item);

    void removeItem(MenuItem item);

    void openItem(MenuItem item);

    void clearCart();

    void clearSelection();

    void scrollToTop();

    int getCurrentCategoryIndex();

    void selectCategory(MenuCategory category);

    void bindCategory(int position, com.ixravel.menu.viewholders.MenuCategoryViewHolder holder, boolean selected);

    void setCategoryExpanded(boolean expanded, int index);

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

    void loadItemImage(android.widget.ImageView imageView, MenuItem item, double size, int placeholder);

    void setTitle(String title);

    void hideItems();

    void showItemCount(int count);

    void showNoItems();

    void setButtonsVisible(boolean showAdd, boolean showRemove, boolean showCheckout);

    void setLoadingVisible(boolean visible);

    void showStoreMessage(String message);

    void setIngredientChecked(boolean checked, Ingredient ingredient);

    void updateModifierGroup(ModifierGroup modifierGroup, ModifierItem modifierItem, int previousModifierGroupIndex, int previousModifierItemIndex, int modifierItemIndex, boolean selected);

    void updateModifierItem(ModifierItem modifierItem, int modifierGroupIndex, int previousModifierItemIndex, int modifierItemIndex, int minAmount);

    void updateComponentModifier(ComponentModifierItem componentModifierItem, int componentIndex, int modifierItemIndex);

    int getItemQuantity();

    boolean isModifierGroupValid(ModifierGroup modifierGroup, int modifierGroupIndex);

    int getModifierCount(ModifierGroup modifierGroup);

    void setModifierGroupSelection(boolean selected, int modifierGroupIndex, ModifierGroup modifierGroup, int modifierIndex, ModifierItem modifierItem);

    void setEnabled(boolean enabled);

    void scheduledLoadMenu();

    boolean hasItems();

    ArrayList<MenuItem> getPopularItems();

    List<MenuCategory> getCategories();

    ArrayList<MenuItemComponents> mergeComponents(ArrayList<MenuItemComponents> base);

    MenuCategory getCategoryAt(int index);

    int getCategoryPosition(MenuCategory category);

    int getModifierIndex();

    void setModifierItemChecked(boolean selected, int modifierItemIndex, ModifierGroup modifierGroup, int modifierGroupIndex, ModifierItem modifierItem);

    MenuItem getSelectedItem();

    int getTotalCount();

    double getTotal();

    double getItemPrice(MenuItem item, int quantity);

    String getStoreName();

    int getCategoryCount();

    int getItemPosition();

    void setItemPosition(int position);

    int getSelectedItemIndex();

    ArrayList<Favorite> getFavorites();

    void setFavoriteState(boolean found, String id);

    int countSelectedModifiers(List<ModifierItem> selected);

    void showDialog(String message);

    int getCartCount();

    int getSelectedPosition();

    void showEmpty();

    void hideEmptyState();

    void showNetworkError();

    void showRetry();

    void showFavorite(Favorite favorite);

    MenuCategory getSelectedCategory();

    ArrayList<MenuItem> getRecentItems();

    MenuItem findItemById(String id);

    MenuCategory getCategoryForItem(MenuItem item);

    MenuItem findItemByName(String name);

    void showCart();

    void showWarning(String message);

    int getModifierGroupIndex(ModifierGroup modifierGroup);

    List<Campaign> getCampaigns();

    void addItemToCart(MenuItem item);
}
