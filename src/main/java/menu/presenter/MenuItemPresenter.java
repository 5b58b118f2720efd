/*
 * Drives a MenuPresenter view for the menu list, home carousels and item detail. Menu loads run as
 * loader tasks on background executors, and applyMenuCategories stores their result, filters it
 * for the order store and hands it to the view. Item detail builds its MenuItem through hydrate,
 * which joins cached JSON rows for allergens, ingredients, sizes and modifiers and preselects
 * defaults. Each selection change ends in getItemPrice, which reprices with calculateItemPrice and
 * pushes the total to the view. Cart methods check required groups with findMissingGroup before
 * writing to SessionCache.
 */
package menu.presenter;

import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.menu.viewholders.IngredientViewHolder;
import com.ixravel.menu.viewholders.MenuCategoryViewHolder;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolderNew;
import com.ixravel.menu.viewholders.SizeViewHolder;
import com.ixravel.newmenu.viewholder.MenuCouponViewHolder;
import com.ixravel.newmenu.viewholder.MenuFavoriteViewHolder;
import com.ixravel.newmenu.viewholder.MenuPopularViewHolder;
import com.ixravel.newmenu.viewholder.MenuRecentViewHolder;
import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.AllergenCdn;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.IngredientCdn;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuCategoryItem;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemCombo;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.requestbodies.AddFavoriteItemBody;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import aj.CustomerService;
import aj.MenuService;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.client.MenuApiClient;
import app.core.FavoriteMapper;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.support.MiscUtils;
import executors.AppExecutors;
import logging.ErrorLogger;
import network.ApiClient;

public final class MenuItemPresenter implements MenuView {
    public final MenuPresenter view;
    /**
     * Every enabled, non-empty category from the last applied menu, in MenuCategoryOrderComparator
     * order; lookups of an item by id search this list.
     */
    public List<MenuCategory> categories = new ArrayList<>();
    /**
     * The categories not excluded for the current order store; the view's list, search and
     * index-based accessors read this one.
     */
    public List<MenuCategory> filteredCategories = new ArrayList<>();
    public List<MenuCategory> categoryList = new ArrayList<>();
    public HashMap<String, Set<MenuCategory>> excludedCategoriesByLocation = new HashMap<>();
    public int categoryLoadCount;
    public int retryCount;
    /**
     * Guard against overlapping loads: set when a load is dispatched, and cleared when categories
     * are applied, when retries give up, or on refresh.
     */
    public boolean categoriesLoaded;
    public MenuItem selectedItem;
    public MenuCategory selectedCategory;
    public MenuItem baseMenuItem;
    public boolean fromCache;
    public String menuCategoryId = "";
    public String menuItemId = "";
    /**
     * Id of the chosen size; hydrate overwrites it with the first size of any item it builds that
     * has sizes.
     */
    public String selectedSizeId = "";
    /**
     * Index into selectedItem.combo used by the component update methods.
     */
    public int selectedComboIndex;
    /**
     * Detail-screen quantity; decrements stop at 1.
     */
    public int quantity = 1;
    public int cartItemIndex = -1;
    /**
     * Read once from SessionCache at construction; later changes there are not seen by
     * isBranchPreselected.
     */
    public boolean preselectedBranch;
    /**
     * Backing lists for the home carousels; each is read by its own count and bind pair below.
     */
    public ArrayList<MenuItem> popularItems = new ArrayList<>();
    public ArrayList<MenuItem> recentItems = new ArrayList<>();
    public ArrayList<Favorite> favorites = new ArrayList<>();
    public ArrayList<MenuItem> searchResults = new ArrayList<>();
    public List<Campaign> campaigns = new ArrayList<>();

    public MenuItemPresenter(MenuPresenter view) {
        this.view = view;
        this.preselectedBranch = SessionCache.getInstance().isPreselectedBranch();
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    /**
     * Every database query in this class is scoped by this application id.
     */
    public static String appId() {
        return SessionCache.getInstance().getApplication().getId();
    }

    /**
     * Clears both lists and starts a MenuLoadTask for menuCategoryId on the background executor;
     * calls made while categoriesLoaded is true are ignored until the result is applied or refresh
     * resets the flag.
     */
    @Override
    public void loadMenu() {
        if (categoriesLoaded) {
            return;
        }
        categoriesLoaded = true;
        categories.clear();
        filteredCategories.clear();
        AppExecutors.getInstance().background().execute(new MenuLoadTask(this, AppDatabase.getInstance(), menuCategoryId, ""));
    }

    /**
     * Resubmits a MenuLoadTask while retryCount is below 3; past that it clears the load guard, so
     * a later loadMenu can run, and shows a translated error.
     */
    public void loadMenuWithRetry(String key, String label) {
        if (retryCount < 3) {
            AppExecutors.getInstance().background().execute(new MenuLoadTask(this, AppDatabase.getInstance(), key, label));
        } else {
            categoriesLoaded = false;
            view.showErrorMessage(SessionCache.getInstance().translate("an_error_occurred"));
        }
    }

    /**
     * Clears both lists and lets MenuCategoryLoader rebuild the categories from the database on
     * the background executor; the last argument tells it whether an order store is set.
     */
    public void buildCategoriesFromDb(AppDatabase database, String key, String label) {
        categories.clear();
        filteredCategories.clear();
        AppExecutors.getInstance().background().execute(new MenuCategoryLoader(this, database, appId(), SessionCache.getInstance().getOrderStore() != null));
    }

    /**
     * Unlike the loaders, MenuResponseSaver runs directly on the calling thread.
     */
    public void processMenuResponse(JSONObject response) {
        categories.clear();
        filteredCategories.clear();
        new MenuResponseSaver(this, response, AppDatabase.getInstance(), SessionCache.getInstance().getOrderStore() != null).run();
    }

    /**
     * Turns loader output into the category lists: each category gets its items sorted by
     * MenuItemOrderComparator, and only categories with enabled == 1 and at least one item are
     * kept.
     */
    public void applyMenuCategories(String key, String label, ArrayList<MenuCategoryItem> items) {
        categories.clear();
        for (MenuCategoryItem item : items) {
            MenuCategory category = item.getAttributes().getMenuCategory();
            LinkedList<MenuItem> menuItems = new LinkedList<>(item.getAttributes().getMenuItems());
            Collections.sort(menuItems, new MenuItemOrderComparator());
            category.setMenuItems(menuItems);
            if (category.getEnabled() == 1 && !menuItems.isEmpty()) {
                categories.add(category);
            }
        }
        // Sorting before filtering gives filteredCategories the same order.
        Collections.sort(categories, new MenuCategoryOrderComparator());
        filteredCategories.clear();
        filteredCategories.addAll(filterCategories(categories));
        // Clearing the guard here is what lets the next loadMenu call proceed.
        categoriesLoaded = false;
        view.setItemList(false, filteredCategories);
        // A non-empty key preselects that category; an id missing from filteredCategories changes
        // nothing.
        if (key != null && !key.isEmpty()) {
            selectMenuCategory(key);
        }
    }

    /**
     * With no order store every category is kept; otherwise a category is dropped when its
     * excluded locations contain the store id, e.g. exclusions [s2] drop it for store s2 and keep
     * it for store s1.
     */
    public List<MenuCategory> filterCategories(List<MenuCategory> list) {
        Store store = SessionCache.getInstance().getOrderStore();
        ArrayList<MenuCategory> filtered = new ArrayList<>();
        for (MenuCategory category : list) {
            if (store == null || !category.getExcludedLocations().contains(store.getId())) {
                filtered.add(category);
            }
        }
        return filtered;
    }

    /**
     * Reads the category's item rows for this application from the database and converts them to
     * domain items.
     */
    public static List<MenuItem> loadItemsForCategory(MenuItemPresenter presenter, MenuCategory category, AppDatabase database) {
        return MenuItemEntity.toDomain(database.getCarDao().getAllByApplicationAndId(appId(), category.getId()));
    }

    @Override
    public List<MenuCategory> getMenuCategories() {
        return filteredCategories;
    }

    /**
     * Out-of-range indexes return null instead of throwing.
     */
    @Override
    public MenuCategory getCategoryAt(int index) {
        if (index < 0 || index >= filteredCategories.size()) {
            return null;
        }
        return filteredCategories.get(index);
    }

    /**
     * Returns the number of visible categories.
     */
    @Override
    public int getModifierIndex() {
        return filteredCategories.size();
    }

    /**
     * Linear search of filteredCategories; the match's index goes to the view along with the
     * category.
     */
    @Override
    public void selectMenuCategory(String menuCategoryId) {
        for (int i = 0; i < filteredCategories.size(); i++) {
            if (filteredCategories.get(i).getId().equals(menuCategoryId)) {
                selectedCategory = filteredCategories.get(i);
                view.setCategory(i, selectedCategory);
                return;
            }
        }
    }

    @Override
    public void updateCategory(int categoryIndex, MenuCategory category) {
        selectedCategory = category;
        view.setCategory(categoryIndex, category);
    }

    @Override
    public void selectCategory(MenuCategory category) {
        selectedCategory = category;
    }

    @Override
    public MenuCategory getSelectedCategory() {
        return selectedCategory;
    }

    @Override
    public void setSelectedCategory(MenuCategory category) {
        selectedCategory = category;
    }

    @Override
    public void setSelectedItem(MenuItem item) {
        selectedItem = item;
    }

    @Override
    public void updateFavorite(boolean add) {
        setEnabled(add);
    }

    @Override
    public void openItemDetail(MenuItem item) {
        selectedItem = item;
    }

    @Override
    public MenuItem getSelectedItem() {
        return selectedItem;
    }

    /**
     * Searches all categories, not only the filtered ones, and falls back to the current selection
     * when no category holds the item.
     */
    @Override
    public MenuCategory getCategoryForItem(MenuItem item) {
        for (MenuCategory category : categories) {
            for (MenuItem menuItem : category.getMenuItems()) {
                if (menuItem.getId().equals(item.getId())) {
                    return category;
                }
            }
        }
        return selectedCategory;
    }

    /**
     * Records both as the current selection before the view opens the item.
     */
    @Override
    public void addItemToCategory(MenuCategory category, MenuItem item) {
        selectedCategory = category;
        selectedItem = item;
        view.addItem(category, item);
    }

    /**
     * Opens the first item with this id found in any category; no match does nothing.
     */
    @Override
    public void setTitle(String menuItemId) {
        for (MenuCategory category : categories) {
            for (MenuItem item : category.getMenuItems()) {
                if (item.getId().equals(menuItemId)) {
                    addItemToCategory(category, item);
                    return;
                }
            }
        }
    }

    /**
     * Resets the load guard and zeroes the cached menu time in SessionCache, so the following
     * loadMenu is not skipped.
     */
    @Override
    public void refreshMenu() {
        categoriesLoaded = false;
        SessionCache.getInstance().setMenuCachedTime(0L);
        loadMenu();
    }

    @Override
    public void onRefresh() {
        view.showRefreshing();
        refreshMenu();
    }

    @Override
    public void hideItems() {
        view.showEmptyMenu();
    }

    /**
     * Empties the search results and pushes the empty list to the view.
     */
    @Override
    public void hideProgress() {
        searchResults.clear();
        view.showRecentItems(searchResults);
    }

    @Override
    public void showTitle(String query) {
        searchMenuItems(query);
    }

    /**
     * Case-insensitive substring match in the default locale against each item's name in the
     * current language, over filtered categories only; nameless items are skipped, an item in two
     * categories is added once, and an empty query matches every named item.
     */
    @Override
    public void searchMenuItems(String query) {
        searchResults.clear();
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        for (MenuCategory category : filteredCategories) {
            for (MenuItem item : category.getMenuItems()) {
                String name = item.getName(LanguageManager.getInstance().getLanguageCode());
                if (name != null && name.toLowerCase(Locale.getDefault()).contains(lowerQuery) && !searchResults.contains(item)) {
                    searchResults.add(item);
                }
            }
        }
        view.showRecentItems(searchResults);
    }

    /**
     * Returns the number of search results.
     */
    @Override
    public int getItemQuantity() {
        return searchResults.size();
    }

    @Override
    public void showDialog(String menuCategoryId) {
        selectMenuCategory(menuCategoryId);
    }

    @Override
    public void showEmpty() {
        view.showEmptyMenu();
    }

    @Override
    public void showNetworkError() {
        view.showErrorMessage(SessionCache.getInstance().translate("an_error_occurred"));
    }

    /**
     * Only the loadPopular flag has an effect here.
     */
    @Override
    public void setButtonsVisible(boolean deepLink, boolean showRemove, boolean loadPopular) {
        if (loadPopular) {
            loadPopularItems();
        }
    }

    /**
     * Fetches the top item ids for the current menu and rebuilds popularItems from them; failures
     * only reach the error log.
     */
    public void loadPopularItems() {
        MenuApiClient client = MenuApiClient.getInstance();
        client.enqueue(((MenuService) client.menuService).getTopMenuItems(ApiEndpoints.instance.headers(), SessionCache.getInstance().getMenuId()), new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    popularItems.clear();
                    org.json.JSONArray data = new JSONObject(response.toString()).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        String id = String.valueOf(data.getJSONObject(i).get("id"));
                        // An id is kept only if it is in the loaded categories and also loads from
                        // the database; the database copy, with hydrate's preselected defaults, is
                        // the one listed.
                        MenuItem item = findItem(id) != null ? loadItemFromDb(id) : null;
                        if (item != null) {
                            popularItems.add(item);
                        }
                    }
                    view.showPopularItems(popularItems);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error);
            }
        });
    }

    /**
     * First item with this id across all categories, or null.
     */
    public MenuItem findItem(String id) {
        for (MenuCategory category : categories) {
            for (MenuItem item : category.getMenuItems()) {
                if (item.getId().equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Returns the popular carousel size.
     */
    @Override
    public int getCartCount() {
        return popularItems.size();
    }

    /**
     * Prices the row for the current store and passes a copy of the item's out-of-stock locations.
     */
    @Override
    public void bindPopular(int index, MenuPopularViewHolder holder) {
        MenuItem item = popularItems.get(index);
        double price = item.getPrice(SessionCache.getStoreId());
        holder.bindMenuItem(item, new ArrayList<>(item.getOutOfStockLocations()), item.getListPrice(), price);
    }

    /**
     * Returns the recent carousel size.
     */
    @Override
    public int getItemCount() {
        return recentItems.size();
    }

    @Override
    public void bindRecent(int index, MenuRecentViewHolder holder) {
        MenuItem item = recentItems.get(index);
        double price = item.getPrice(SessionCache.getStoreId());
        holder.bindItem(item, new ArrayList<>(item.getOutOfStockLocations()), item.getListPrice(), price);
    }

    /**
     * Returns the number of favorites.
     */
    @Override
    public int getCategoryCount() {
        return favorites.size();
    }

    /**
     * Favorites are bound with no out-of-stock locations, a list price of 0.0 and the price stored
     * on the favorite.
     */
    @Override
    public void bindFavorite(int index, MenuFavoriteViewHolder holder) {
        Favorite favorite = favorites.get(index);
        holder.bindFavorite(favorite, new ArrayList<>(), 0.0, favorite.getAttributes().getPrice());
    }

    /**
     * Opens the favorite only when its item is in the loaded categories.
     */
    @Override
    public void showFavorite(Favorite favorite) {
        MenuItem item = findItem(favorite.getItemId());
        if (item != null) {
            addItemToCategory(getCategoryForItem(item), item);
        }
    }

    /**
     * Returns the number of campaigns.
     */
    @Override
    public int getTotalCount() {
        return campaigns.size();
    }

    @Override
    public void bindCoupon(int index, MenuCouponViewHolder holder) {
        Campaign campaign = campaigns.get(index);
        holder.name.setText(campaign.getAttributes().getName());
        holder.desc.setText(campaign.getAttributes().getDescription());
    }

    /**
     * Positions outside the campaign list are ignored.
     */
    @Override
    public void onCouponClick(int position) {
        if (position >= 0 && position < campaigns.size()) {
            view.showCampaign(campaigns.get(position));
        }
    }

    /**
     * Shows the first line of the order address when one is set.
     */
    @Override
    public void loadDeliveryStore() {
        if (SessionCache.getInstance().getOrderAddress() != null) {
            view.showStoreName(SessionCache.getInstance().getOrderAddress().getAttributes().getLine1());
        }
    }

    @Override
    public void loadSelectedStore() {
        Store store = SessionCache.getInstance().getOrderStore();
        if (store != null) {
            view.showStore(store);
        }
    }

    @Override
    public boolean isBranchPreselected() {
        return preselectedBranch;
    }

    /**
     * Clears the cart only when it has items and no order store is set, then shows the empty cart.
     */
    @Override
    public void clearCart() {
        if (SessionCache.getInstance().getCartItemCount() > 0 && SessionCache.getInstance().getOrderStore() == null) {
            SessionCache.getInstance().clearCart();
            view.showEmptyCart();
        }
    }

    /**
     * Sum of each cart item's unit price from calculateItemPrice times its quantity, e.g. 4.0 × 2
     * plus 3.5 × 1 gives 11.5.
     */
    @Override
    public double getCartTotal() {
        double total = 0.0;
        for (MenuItem item : SessionCache.getInstance().getCartMenuItems()) {
            total += calculateItemPrice(item) * item.getAttributes().getQuantity();
        }
        return total;
    }

    /**
     * Loads a fresh database copy, makes it the selected item and hands off to setEnabled; an id
     * with no database row does nothing.
     */
    @Override
    public void toggleFavorite(String menuItemId) {
        MenuItem item = loadItemFromDb(menuItemId);
        if (item != null) {
            selectedItem = item;
            setEnabled(!SessionCache.getInstance().getFavorites().contains(menuItemId));
        }
    }

    /**
     * Adds or removes the selected item as a server favorite; whether to add is read from the
     * cached favorites set when the call starts and is captured for the callback.
     */
    @Override
    public void setEnabled(boolean enabled) {
        final MenuItem item = selectedItem;
        if (item == null) {
            return;
        }
        // Guests get the sign-in toast, and no request is sent.
        if (!SessionStore.getInstance().hasCustomer()) {
            view.showItemOptions(item);
            view.showToast(SessionCache.getInstance().translate("sign_in_message"));
            return;
        }
        final boolean add = !SessionCache.getInstance().getFavorites().contains(item.getId());
        ApiClient client = ApiClient.getInstance();
        String customerId = SessionStore.getInstance().getCustomer().getId();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The cached set is copied, edited and written back whole, so SessionCache changes
                // only after the server confirms.
                Set<String> favoriteIds = new HashSet<>(SessionCache.getInstance().getFavorites());
                if (add) {
                    favoriteIds.add(item.getId());
                } else {
                    favoriteIds.remove(item.getId());
                }
                SessionCache.getInstance().setFavorites(favoriteIds);
                view.showItemOptions(item);
                view.showToast(SessionCache.getInstance().translate(add ? "item_added_to_favorites" : "item_removed_from_favorites"));
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error);
                view.showItemOptions(item);
                view.showErrorMessage(SessionCache.getInstance().translate(add ? "error_add_to_favorites" : "error_remove_from_favorites"));
            }
        };
        if (add) {
            JsonObject body = AddFavoriteItemBody.getCdn(LanguageManager.getInstance().getLanguageCode(), item);
            client.enqueue(((CustomerService) client.customerService).addFavoriteItem(ApiEndpoints.instance.headers(), customerId, body), callback);
        } else {
            client.enqueue(((CustomerService) client.customerService).removeFavoriteItem(ApiEndpoints.instance.headers(), customerId, item.getId()), callback);
        }
    }

    @Override
    public void setMenuCategoryId(String menuCategoryId) {
        this.menuCategoryId = menuCategoryId;
    }

    @Override
    public void setMenuItemId(String menuItemId) {
        this.menuItemId = menuItemId;
    }

    /**
     * Loads the category by menuCategoryId from the database only when nothing is selected; with
     * an empty id or no row it returns the current selection, which may be null.
     */
    @Override
    public MenuCategory getMenuCategory() {
        if (selectedCategory == null && !menuCategoryId.isEmpty()) {
            MenuCategoryEntity entity = AppDatabase.getInstance().getAddressDao().getByApplicationAndId(appId(), menuCategoryId);
            if (entity != null) {
                selectedCategory = MenuCategoryEntity.toDomain(entity);
            }
        }
        return selectedCategory;
    }

    /**
     * Same lazy load for the item, through loadItemFromDb.
     */
    @Override
    public MenuItem getMenuItem() {
        if (selectedItem == null && !menuItemId.isEmpty()) {
            selectedItem = loadItemFromDb(menuItemId);
        }
        return selectedItem;
    }

    @Override
    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    /**
     * Quantity comes from the item but never below 1, so a stored 0 becomes 1.
     */
    @Override
    public void setBaseMenuItem(MenuItem item) {
        this.baseMenuItem = item;
        this.quantity = Math.max(1, item.getAttributes().getQuantity());
    }

    @Override
    public void updateMenuItem(MenuItem item) {
        this.selectedItem = item;
    }

    /**
     * Loads menuItemId from the database on the calling thread and opens it under
     * getMenuCategory(), or shows the no-longer-available message.
     */
    @Override
    public void loadMenuItem(boolean showLoading) {
        MenuItem item = loadItemFromDb(menuItemId);
        if (item != null) {
            selectedItem = item;
            view.addItem(getMenuCategory(), item);
        } else {
            view.showErrorMessage(SessionCache.getInstance().translate("item_no_longer_available"));
        }
    }

    /**
     * Background load of one item for the detail screen: records the cache flag and id, builds the
     * item, and pushes info, detail and price to the view from the executor thread.
     */
    @Override
    public void loadMenuItem(boolean fromCache, String menuItemId) {
        this.fromCache = fromCache;
        this.menuItemId = menuItemId;
        AppExecutors.getInstance().background().execute(() -> {
            MenuItemDb itemDb = AppDatabase.getInstance().getItemDao().getById(appId(), menuItemId);
            if (itemDb == null || itemDb.data == null) {
                view.showErrorMessage(SessionCache.getInstance().translate("item_no_longer_available"));
                return;
            }
            view.showInfo(itemDb.data);
            // The category id is filled from the item row only when none was set, so an explicit
            // category wins.
            if (menuCategoryId.isEmpty()) {
                menuCategoryId = itemDb.menuCategoryId;
            }
            MenuItem item = hydrate(itemDb.data);
            // Quantity restarts at 1 for each opened item, and one object becomes both the
            // selected and the base item.
            quantity = 1;
            item.getAttributes().setQuantity(quantity);
            selectedItem = item;
            baseMenuItem = item;
            MenuCategory category = getMenuCategory();
            view.showItemDetail(item);
            // Combos with entries go through ModifierGroupResolver instead of replaceItem.
            if (item.isCombo && !item.combo.isEmpty()) {
                new ModifierGroupResolver(this).run();
            } else {
                view.replaceItem(category, item);
            }
            view.setPage(quantity);
            getItemPrice(item, quantity);
        });
    }

    @Override
    public void loadDetails() {
        if (selectedItem != null) {
            view.setPage(quantity);
            getItemPrice(selectedItem, quantity);
        }
    }

    @Override
    public MenuItem findMenuItem(String id) {
        return loadItemFromDb(id);
    }

    /**
     * Returns null when there is no row or its JSON is missing; otherwise it returns a fully
     * hydrated item.
     */
    public MenuItem loadItemFromDb(String id) {
        MenuItemDb itemDb = AppDatabase.getInstance().getItemDao().getById(appId(), id);
        if (itemDb == null || itemDb.data == null) {
            return null;
        }
        return hydrate(itemDb.data);
    }

    /**
     * Rebuilds a MenuItem from its cached JSON and joins in its allergens, ingredients, sizes and
     * modifier groups from their own cached rows in the current language; it also sets
     * selectedSizeId as a side effect.
     */
    public MenuItem hydrate(String data) {
        AppDatabase database = AppDatabase.getInstance();
        String appId = appId();
        String language = LanguageManager.getInstance().getLanguageCode();
        MenuItem item = MiscUtils.createGson().fromJson(data, MenuItem.class);
        // The resolved name and prices are written back into the attributes.
        item.getAttributes().setName(item.getName(language));
        item.getAttributes().setPrice(item.getPrice());
        item.getAttributes().setPrices(item.getPrices());
        FavoriteMapper.parseItemCustomField(item);

        LinkedList<Allergen> allergens = new LinkedList<>();
        // Allergen rows are fetched in one query by the item's allergen ids and then sorted with
        // AllergenOrder.
        for (AllergenDb allergenDb : database.getCacheDao().getByIds(appId, item.getAllergensIds().toArray(new String[0]))) {
            allergens.add(AllergenCdn.convert(MiscUtils.createGson().fromJson(allergenDb.data, AllergenCdn.class), language));
        }
        Collections.sort(allergens, new AllergenOrder());
        item.setAllergens(allergens);

        // Maps each ingredient id to the item's reference entry, which joins each cached
        // ingredient back to it below.
        HashMap<String, Ingredient> ingredientRefs = new HashMap<>();
        for (Ingredient ingredient : item.getIngredientIds()) {
            ingredientRefs.put(ingredient.getIngredientId(), ingredient);
        }
        LinkedList<Ingredient> ingredients = new LinkedList<>();
        for (IngredientDb ingredientDb : database.getAccountDao().getByIds(appId, ingredientRefs.keySet().toArray(new String[0]))) {
            IngredientCdn ingredientCdn = MiscUtils.createGson().fromJson(ingredientDb.data, IngredientCdn.class);
            Ingredient ingredient = IngredientCdn.convert(ingredientCdn, language);
            // The converted ingredient takes the reference entry's own id, not the ingredient id
            // used for the lookup.
            ingredient.setId(ingredientRefs.get(ingredientCdn.getId()).getId());
            ingredients.add(ingredient);
        }
        Collections.sort(ingredients, new IngredientOrder());
        item.setIngredients(ingredients);

        // Same reference map for modifier groups, keyed by group id.
        HashMap<String, ModifierGroup> groupRefs = new HashMap<>();
        for (ModifierGroup group : item.getModifierGroupIds()) {
            groupRefs.put(group.getId(), group);
        }
        ModifierGroup sizes = new ModifierGroup();
        LinkedList<ModifierGroup> groups = new LinkedList<>();
        for (ModifierGroupDb groupDb : database.getElvetroDao().findByAppAndIds(appId, groupRefs.keySet().toArray(new String[0]))) {
            ModifierGroupCdn groupCdn = MiscUtils.createGson().fromJson(groupDb.data, ModifierGroupCdn.class);
            FavoriteMapper.parseGroupCustomField(groupCdn);
            ModifierGroup ref = groupRefs.get(groupCdn.getId());
            // The item can exclude some of a group's modifiers; the exclusions are integers
            // converted to strings to match modifier ids, e.g. exclusions [7] drop "7" from
            // modifiers ["5","7"].
            Set<String> excluded = new HashSet<>();
            for (Integer exclude : ref.getExcludeModifiers()) {
                excluded.add(String.valueOf(exclude));
            }
            ArrayList<String> modifierIds = new ArrayList<>();
            for (String modifierId : groupCdn.getAttributes().getModifiers()) {
                if (!excluded.contains(modifierId)) {
                    modifierIds.add(modifierId);
                }
            }
            LinkedList<ModifierItem> modifiers = new LinkedList<>();
            for (ModifierItemDb modifierDb : database.getVehicleDao().findByAppAndIds(appId, modifierIds.toArray(new String[0]))) {
                ModifierItem modifier = ModifierItemCdn.convert(MiscUtils.createGson().fromJson(modifierDb.data, ModifierItemCdn.class), language);
                // A modifier whose own minimum is 1 starts out selected.
                modifier.getAttributes().setSelected(modifier.getAttributes().getMinimum() == 1);
                modifiers.add(modifier);
            }
            Collections.sort(modifiers, new ModifierItemOrderComparator());
            ModifierGroup group = ModifierGroupCdn.convert(groupCdn, language);
            // Limits, order, free count, defaults and visibility come from the item's reference,
            // so one group can behave differently on different items.
            group.getAttributes().setMinimum(ref.getMin());
            group.getAttributes().setMaximum(ref.getMax());
            group.getAttributes().setDisplayOrder(ref.getDisplayOrder());
            group.getAttributes().setFreeModifiersCount(ref.getFreeModifiersCount());
            group.setDefaultModifiers(new ArrayList<>(ref.getDefaultModifiers()));
            group.getAttributes().setVisibilityConfig(ref.getVisibilityConfig());
            group.setModifierItems(modifiers);
            // A sizes-type group becomes the item's size list, with a later one replacing an
            // earlier one; other groups are kept only when they have modifiers, which the
            // first-item preselection below depends on.
            if (groupDb.type == ModifierGroupType.SIZES.getValue()) {
                sizes = group;
            } else if (!modifiers.isEmpty()) {
                groups.add(group);
            }
        }
        Collections.sort(groups, new ModifierGroupOrderComparator());
        // When there are sizes, only the first is selected and its id becomes selectedSizeId.
        if (!sizes.getModifierItems().isEmpty()) {
            for (ModifierItem size : sizes.getModifierItems()) {
                size.getAttributes().setSelected(false);
            }
            sizes.getModifierItems().get(0).getAttributes().setSelected(true);
            selectedSizeId = sizes.getModifierItems().get(0).getId();
        }
        item.setSizes(sizes);
        for (ModifierGroup group : groups) {
            // Required groups get defaults: listed defaults are selected in list order up to the
            // group maximum, e.g. maximum 2 with defaults {b,c,d} over items a,b,c,d selects b and
            // c; with no defaults and minimum 1 the first item is selected.
            if (group.getAttributes().getMinimum() > 0) {
                Set<String> defaults = group.getDefaultModifiers();
                if (!defaults.isEmpty()) {
                    int selected = 0;
                    for (ModifierItem modifier : group.getModifierItems()) {
                        if (selected < group.getAttributes().getMaximum() && defaults.contains(modifier.getId())) {
                            modifier.getAttributes().setSelected(true);
                            selected++;
                        }
                    }
                } else if (group.getAttributes().getMinimum() == 1) {
                    group.getModifierItems().get(0).getAttributes().setSelected(true);
                }
            }
        }
        item.setModifierGroups(groups);
        return item;
    }

    @Override
    public String getSelectedSizeId() {
        return selectedSizeId;
    }

    @Override
    public void setSelectedSizeId(String sizeId) {
        this.selectedSizeId = sizeId;
    }

    /**
     * Marks only the matching size as selected, records its id and reprices; an unknown id leaves
     * no size selected, which prices the base at 0 plus extras.
     */
    @Override
    public MenuItem getMenuItemForSize(String sizeId) {
        for (ModifierItem size : selectedItem.getSizes().getModifierItems()) {
            size.getAttributes().setSelected(size.getId().equals(sizeId));
        }
        selectedSizeId = sizeId;
        getItemPrice(selectedItem, quantity);
        return selectedItem;
    }

    @Override
    public void setSelectedComboIndex(int comboIndex) {
        this.selectedComboIndex = comboIndex;
    }

    /**
     * Makes sure each component that has items has one selected, choosing the first when none is;
     * the list is changed in place and returned.
     */
    @Override
    public ArrayList<MenuItemComponents> prepareComponents(ArrayList<MenuItemComponents> base) {
        for (MenuItemComponents component : base) {
            boolean selected = false;
            for (ComponentModifierItem item : component.items) {
                selected |= item.selected;
            }
            if (!selected && !component.items.isEmpty()) {
                component.items.get(0).selected = true;
            }
        }
        return base;
    }

    /**
     * Returns the selected item's modifier group count, or 0 when no item is selected.
     */
    @Override
    public int getItemPosition() {
        return selectedItem == null ? 0 : selectedItem.getModifierGroups().size();
    }

    @Override
    public void bindSize(int index, SizeViewHolder holder) {
        ModifierItem size = selectedItem.getSizes().getModifierItems().get(index);
        holder.name.setText(size.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
        holder.price.setText(app.core.StringUtils2.formatPrice(size.getAttributes().getPrice()));
        holder.check.setChecked(size.getAttributes().isSelected());
    }

    /**
     * The counter shows the selected quantity over the maximum and is visible only for required
     * groups.
     */
    @Override
    public void bindModifierGroup(int modifierGroupIndex, ModifierGroupViewHolder holder, boolean valid) {
        ModifierGroup group = selectedItem.getModifierGroups().get(modifierGroupIndex);
        int minimum = group.getAttributes().getMinimum();
        int maximum = group.getAttributes().getMaximum();
        holder.name.setText(group.getAttributes().getName());
        holder.minimumMaximum.setText(getModifierGroupIndex(group) + "/" + maximum);
        holder.minimumMaximum.setVisibility(minimum > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        // Hint text: minimum 1 with maximum 3 gives "at least 1"; a required group whose maximum
        // is not above its minimum gives "select" with the maximum; an optional group gives "up
        // to" the maximum; "(x)" is replaced by the number.
        if (minimum > 0 && maximum > minimum) {
            holder.select.setText(SessionCache.getInstance().translateWithDefault("select_atleast", "(Select at least (x))").replace("(x)", String.valueOf(minimum)));
        } else if (minimum > 0) {
            holder.select.setText(SessionCache.getInstance().translateWithDefault("select_x", "(Select (x))").replace("(x)", String.valueOf(maximum)));
        } else {
            holder.select.setText(SessionCache.getInstance().translateWithDefault("select_up_to_x", "(Select up to (x))").replace("(x)", String.valueOf(maximum)));
        }
        // valid picks grey text; otherwise the text is red.
        holder.select.setTextColor(valid ? android.graphics.Color.parseColor("#8A8A8A") : android.graphics.Color.parseColor("#EC0E00"));
        holder.free.setVisibility(group.getAttributes().getFreeModifiersCount() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void bindModifierItem(int modifierGroupIndex, ModifierGroup group, int modifierItemIndex, ModifierItemViewHolder holder) {
        ModifierItem modifier = group.getModifierItems().get(modifierItemIndex);
        String name = modifier.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode());
        double price = modifier.getAttributes().getPrice();
        // A price suffix is added only for modifiers that cost more than 0.
        holder.modifierNameAndPrice.setText(price > 0 ? name + " (+" + app.core.StringUtils2.formatPrice(price) + ")" : name);
        boolean selected = modifier.getAttributes().isSelected();
        holder.check.setVisibility(selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        // The quantity stepper shows only for selected modifiers that may be taken more than once.
        holder.quantityContainer.setVisibility(selected && modifier.getAttributes().getMaximum() > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.quantity.setText(String.valueOf(modifier.getAttributes().getQuantity()));
    }

    @Override
    public void bindModifierItemNew(ModifierGroup group, int modifierItemIndex, ModifierItemViewHolderNew holder) {
        ModifierItem modifier = group.getModifierItems().get(modifierItemIndex);
        holder.modifierNameAndPrice.setText(modifier.getAttributes().getTranslatedName().getValue(LanguageManager.getInstance().getLanguageCode()));
        holder.check.setVisibility(modifier.getAttributes().isSelected() ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        holder.quantity.setText(String.valueOf(modifier.getAttributes().getQuantity()));
    }

    @Override
    public void bindIngredient(int ingredientIndex, IngredientViewHolder holder) {
        Ingredient ingredient = selectedItem.getIngredients().get(ingredientIndex);
        holder.name.setText(ingredient.getAttributes().getName());
        double price = ingredient.getAttributes().getPrice();
        holder.price.setText(price > 0 ? app.core.StringUtils2.formatPrice(price) : "");
        holder.check.setChecked(ingredient.getAttributes().isSelected());
    }

    @Override
    public void bindCategory(int position, MenuCategoryViewHolder holder, boolean selected) {
        holder.bindCategory(filteredCategories.get(position), selected);
    }

    @Override
    public void bindMenuItem(MenuCategory category, int itemIndex, MenuItemViewHolder holder) {
        holder.replaceItem(category, category.getMenuItems().get(itemIndex));
    }

    /**
     * Toggles the ingredient and reprices.
     */
    @Override
    public void setIngredientChecked(boolean checked, Ingredient ingredient) {
        ingredient.getAttributes().setSelected(checked);
        getItemPrice(selectedItem, quantity);
    }

    @Override
    public int getModifierGroupIndex(ModifierGroup modifierGroup) {
        return countSelectedModifiers(modifierGroup.getModifierItems());
    }

    /**
     * Sums the quantities of selected modifiers rather than counting them: A selected ×2, B
     * unselected ×1, C selected ×1 gives 3.
     */
    @Override
    public int countSelectedModifiers(List<ModifierItem> modifiers) {
        int count = 0;
        for (ModifierItem modifier : modifiers) {
            if (modifier.getAttributes().isSelected()) {
                count += modifier.getAttributes().getQuantity();
            }
        }
        return count;
    }

    /**
     * True once a group with a positive maximum has reached it, e.g. maximum 3 with 3 selected; a
     * maximum of 0 never counts as reached.
     */
    @Override
    public boolean isModifierGroupValid(ModifierGroup modifierGroup, int selectedCount) {
        int maximum = modifierGroup.getAttributes().getMaximum();
        return maximum > 0 && selectedCount >= maximum;
    }

    /**
     * In a group with maximum 1, selecting clears the others first, like a radio group; in other
     * groups, selecting while the group is at its maximum only shows the limit toast and changes
     * nothing.
     */
    @Override
    public void setModifierItemChecked(boolean selected, int modifierGroupIndex, ModifierGroup modifierGroup, int modifierIndex, ModifierItem modifierItem) {
        if (selected) {
            if (modifierGroup.getAttributes().getMaximum() == 1) {
                for (ModifierItem other : modifierGroup.getModifierItems()) {
                    other.getAttributes().setSelected(false);
                }
            } else if (isModifierGroupValid(modifierGroup, countSelectedModifiers(modifierGroup.getModifierItems()))) {
                view.showToast(modifierGroup.getAttributes().getName() + " " + SessionCache.getInstance().translateWithDefault("modifier_limit_reached", "Options limit reached"));
                return;
            }
            // A newly selected modifier gets quantity 1 or more; deselecting keeps its quantity.
            modifierItem.getAttributes().setQuantity(Math.max(1, modifierItem.getAttributes().getQuantity()));
        }
        modifierItem.getAttributes().setSelected(selected);
        // The group is reported as available to the view, then the total is recalculated.
        view.setItemAvailable(true, modifierGroupIndex);
        getItemPrice(selectedItem, quantity);
    }

    /**
     * Increase is refused with the limit toast when the group is at its maximum or the modifier is
     * at its own maximum; decrease stops at 1 and then deselects, leaving quantity 1.
     */
    @Override
    public void setModifierGroupSelection(boolean increase, int modifierGroupIndex, ModifierGroup modifierGroup, int modifierIndex, ModifierItem modifierItem) {
        int current = modifierItem.getAttributes().getQuantity();
        if (increase) {
            if (isModifierGroupValid(modifierGroup, countSelectedModifiers(modifierGroup.getModifierItems()))
                    || current >= modifierItem.getAttributes().getMaximum()) {
                view.showToast(modifierGroup.getAttributes().getName() + " " + SessionCache.getInstance().translateWithDefault("modifier_limit_reached", "Options limit reached"));
                return;
            }
            modifierItem.getAttributes().setQuantity(current + 1);
        } else if (current > 1) {
            modifierItem.getAttributes().setQuantity(current - 1);
        } else {
            modifierItem.getAttributes().setSelected(false);
        }
        getItemPrice(selectedItem, quantity);
    }

    /**
     * For modifiers inside combo components: quantity follows selection as 1 or 0, maximum 1 gives
     * radio behaviour, and the view refreshes the component's items.
     */
    @Override
    public void updateModifierGroup(ModifierGroup modifierGroup, ModifierItem modifierItem, int componentIndex, int componentItemIndex, int modifierItemIndex, boolean selected) {
        if (selected && modifierGroup.getAttributes().getMaximum() == 1) {
            for (ModifierItem other : modifierGroup.getModifierItems()) {
                other.getAttributes().setSelected(false);
            }
        }
        modifierItem.getAttributes().setSelected(selected);
        modifierItem.getAttributes().setQuantity(selected ? 1 : 0);
        updateComponent(componentIndex, componentItemIndex, modifierItemIndex);
    }

    /**
     * Quantity 0 deselects; any positive quantity selects.
     */
    @Override
    public void updateModifierItem(ModifierItem modifierItem, int componentIndex, int componentItemIndex, int modifierItemIndex, int quantity) {
        modifierItem.getAttributes().setQuantity(quantity);
        modifierItem.getAttributes().setSelected(quantity > 0);
        updateComponent(componentIndex, componentItemIndex, modifierItemIndex);
    }

    /**
     * Makes the given item the component's only selection; previous is the last index that was
     * selected before, or 0 if none was, and it goes to the view with the new index.
     */
    @Override
    public void updateComponentModifier(ComponentModifierItem componentModifierItem, int componentIndex, int modifierItemIndex) {
        MenuItemComponents component = selectedItem.combo.get(selectedComboIndex).components.get(componentIndex);
        int previous = 0;
        for (int i = 0; i < component.items.size(); i++) {
            if (component.items.get(i).selected) {
                previous = i;
            }
            component.items.get(i).selected = false;
        }
        componentModifierItem.selected = true;
        view.showComponents(componentIndex, component.items, previous, modifierItemIndex);
    }

    /**
     * Picks the combo entry by selectedComboIndex, so selectedItem must be a combo with that
     * entry.
     */
    public void updateComponent(int componentIndex, int componentItemIndex, int modifierItemIndex) {
        MenuItemComponents component = selectedItem.combo.get(selectedComboIndex).components.get(componentIndex);
        view.updateComponents(componentIndex, component.items, componentItemIndex);
    }

    /**
     * Steps the quantity up or down, never below 1, stores it on the item and reprices.
     */
    @Override
    public void setLoadingVisible(boolean increase) {
        if (increase) {
            quantity++;
        } else if (quantity > 1) {
            quantity--;
        }
        selectedItem.getAttributes().setQuantity(quantity);
        view.setPage(quantity);
        getItemPrice(selectedItem, quantity);
    }

    /**
     * Unit price times quantity, where -1 means the presenter's own quantity; e.g. unit 4.5 with
     * quantity 2 shows 9.0. The total goes to the view and is also returned.
     */
    @Override
    public double getItemPrice(MenuItem item, int quantity) {
        double total = calculateItemPrice(item) * (quantity == -1 ? this.quantity : quantity);
        view.showTotal(total);
        return total;
    }

    public static double calculateItemPrice(MenuItem item) {
        // Starts from the store price; when the item has sizes, the first selected size's price
        // replaces it, or 0 if none is selected, and that size's index also picks the combo entry
        // below.
        double price = item.getPrice(SessionCache.getStoreId());
        int selectedSize = 0;
        List<ModifierItem> sizes = item.getSizes().getModifierItems();
        if (!sizes.isEmpty()) {
            price = 0.0;
            for (int i = 0; i < sizes.size(); i++) {
                if (sizes.get(i).getAttributes().isSelected()) {
                    price = sizes.get(i).getAttributes().getPrice();
                    selectedSize = i;
                    break;
                }
            }
        }
        for (ModifierGroup group : item.getModifierGroups()) {
            // Groups whose visibility starts hidden add nothing.
            if (group.getAttributes().getVisibilityConfig() != null && "hidden".equalsIgnoreCase(group.getAttributes().getVisibilityConfig().getInitialValue())) {
                continue;
            }
            // The free count is spent across selected modifiers in list order: with 2 free, A at
            // 1.0 ×1 and B at 0.5 ×3, A is free and B pays for 2, adding 1.0.
            int free = group.getAttributes().getFreeModifiersCount();
            int freeAdded = 0;
            for (ModifierItem modifier : group.getModifierItems()) {
                if (!modifier.getAttributes().isSelected()) {
                    continue;
                }
                int charged = modifier.getAttributes().getQuantity();
                if (freeAdded < free) {
                    int freeHere = Math.min(free - freeAdded, charged);
                    freeAdded += freeHere;
                    charged -= freeHere;
                }
                price += modifier.getAttributes().getPrice() * charged;
            }
        }
        // Each selected ingredient adds its price once, whatever the quantities.
        for (Ingredient ingredient : item.getIngredients()) {
            if (ingredient.getAttributes().isSelected()) {
                price += ingredient.getAttributes().getPrice();
            }
        }
        // For combos, the entry at the selected size index adds each selected component's price,
        // except on sandwich-only items, plus that component's selected modifiers at price ×
        // quantity with no free allowance.
        if (item.isCombo && selectedSize < item.combo.size()) {
            MenuItemCombo combo = item.combo.get(selectedSize);
            for (MenuItemComponents component : combo.components) {
                for (ComponentModifierItem componentItem : component.items) {
                    if (!componentItem.selected) {
                        continue;
                    }
                    if (!item.isSandwichOnly) {
                        price += componentItem.price;
                    }
                    for (ModifierGroup group : componentItem.modifierGroups) {
                        for (ModifierItem modifier : group.getModifierItems()) {
                            if (modifier.getAttributes().isSelected()) {
                                price += modifier.getAttributes().getPrice() * modifier.getAttributes().getQuantity();
                            }
                        }
                    }
                }
            }
        }
        return price;
    }

    /**
     * Stores the text as the selected item's notes; with no item it is dropped.
     */
    @Override
    public void showError(String notes) {
        if (selectedItem != null) {
            selectedItem.getAttributes().setNotes(notes);
        }
    }

    /**
     * Index in getModifierGroups() of the first visible group whose selected quantity is below its
     * minimum, or -1 when every visible group is met; hidden groups are never required.
     */
    public int findMissingGroup(MenuItem item) {
        for (int i = 0; i < item.getModifierGroups().size(); i++) {
            ModifierGroup group = item.getModifierGroups().get(i);
            if (group.getAttributes().getVisibilityConfig() != null && "hidden".equalsIgnoreCase(group.getAttributes().getVisibilityConfig().getInitialValue())) {
                continue;
            }
            if (countSelectedModifiers(group.getModifierItems()) < group.getAttributes().getMinimum()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds the configured selected item to the cart, or marks the first unmet group and names it
     * in an error.
     */
    @Override
    public void hideEmptyState() {
        MenuItem item = selectedItem;
        int missing = findMissingGroup(item);
        if (missing != -1) {
            view.setItemAvailable(false, missing);
            view.showErrorMessage(SessionCache.getInstance().translateWithDefault("select_required_options", "Please select the required options")
                    + ": " + item.getModifierGroups().get(missing).getAttributes().getName());
            return;
        }
        item.getAttributes().setQuantity(quantity);
        // The count is read before adding, so setCartExpiry runs only when this item starts a new
        // cart.
        int itemsInCart = SessionCache.getInstance().getCartItemCount();
        SessionCache.getInstance().addCartItem(item);
        if (itemsInCart == 0) {
            view.setCartExpiry();
        }
        view.addToCart(item, selectedCategory, calculateItemPrice(item), quantity);
        view.showMenuLoaded();
        view.showItemUnavailable(item);
    }

    /**
     * Replaces the cart entry at cartIndex with the edited item once required groups are met; an
     * index past the end leaves the cart unchanged, but the cart is still shown.
     */
    @Override
    public void showItemCount(int cartIndex) {
        MenuItem item = selectedItem;
        int missing = findMissingGroup(item);
        if (missing != -1) {
            view.setItemAvailable(false, missing);
            return;
        }
        item.getAttributes().setQuantity(quantity);
        ArrayList<MenuItem> cartItems = SessionCache.getInstance().getCartMenuItems();
        if (cartIndex < cartItems.size()) {
            cartItems.set(cartIndex, item);
            SessionCache.getInstance().setCartMenuItems(cartItems);
        }
        view.showEmptyCart();
    }

    /**
     * Quick add from a list: items that must be customized, and combos, open the detail view
     * instead.
     */
    @Override
    public void addItemToCart(ImageView imageView, MenuItem item, double price, int quantity) {
        if (item.isMustBeCustomized() || item.isCombo) {
            addItemToCategory(getCategoryForItem(item), item);
            return;
        }
        // A fresh database copy carries hydrate's defaults; when there is none, the passed item is
        // used.
        MenuItem cartItem = loadItemFromDb(item.getId());
        if (cartItem == null) {
            cartItem = item;
        }
        // If the defaults leave a required group unmet, the detail view opens instead of the item
        // being added.
        if (findMissingGroup(cartItem) != -1) {
            addItemToCategory(getCategoryForItem(item), item);
            return;
        }
        cartItem.getAttributes().setQuantity(quantity);
        // Counting before adding makes setCartExpiry fire only for the first item in the cart.
        int itemsInCart = SessionCache.getInstance().getCartItemCount();
        SessionCache.getInstance().addCartItem(cartItem);
        if (itemsInCart == 0) {
            view.setCartExpiry();
        }
        view.addToCart(cartItem, getCategoryForItem(item), price, quantity);
        view.showItemImage(cartItem, imageView);
    }

    /**
     * Adds one unit at the current store's price and passes no image view.
     */
    @Override
    public void addItemToBag(MenuItem item) {
        addItemToCart(null, item, item.getPrice(SessionCache.getStoreId()), 1);
    }

    @Override
    public void showCart() {
        view.showEmptyCart();
    }

    @Override
    public void showWarning(String message) {
        view.showToast(message);
    }
}
