/*
 * Drives the favorites screen. It loads the favorites page by page from the server into one list
 * and keeps a second list for search results. It removes favorites through the customer service
 * and updates the cached favorite ids, starts item detail loading, and binds each row with price
 * and stock data read from stored menu item JSON. isSearchMode decides which list the count and
 * binding use, so setSearchMode and filterFavorites must be kept in step with what the adapter
 * shows.
 */
package favorites;

import android.widget.ImageView;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import network.ApiClient;
import app.client.MenuApiClient;
import app.core.FavoriteMapper;
import app.core.SessionCache;
import aj.CustomerService;
import aj.MenuService;
import app.support.MiscUtils;
import helpers.ActivityHelper;
import logging.ErrorLogger;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.favorites.FavoriteViewHolder;
import com.ixravel.solosdk.api.models.Pagination;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FavoritesPresenterImpl implements FavoritesPresenter {
    /**
     * Builds up across pages; only a successful first page clears it.
     */
    public ArrayList<Favorite> favorites = new ArrayList<>();
    /**
     * Holds the search results and is replaced with a new list on every filterFavorites call.
     */
    public ArrayList<Favorite> filteredFavorites = new ArrayList<>();
    public ImageView favoriteIcon;
    /**
     * Selects which list getFavoriteCount and bindViewHolder use.
     */
    public boolean isSearchMode;

    /**
     * Holds the last filter text, which is reused to refresh the search results after a removal.
     */
    public String searchQuery;

    public final FavoritesView view;
    /**
     * Holds the menu item of the most recently bound row and is overwritten on each successful
     * parse in bindViewHolder.
     */
    public MenuItem selectedItem = new MenuItem();
    /**
     * Holds the list price of the last bound item; it is reset to 0 when that item's JSON is
     * missing.
     */
    public double listPrice;
    /**
     * Holds the id of the current order store; when none is set, the value from an earlier bind is
     * kept.
     */
    public String branchId;

    @Override
    public final void setSearchMode(boolean searchMode) {
        this.isSearchMode = searchMode;
    }

    @Override
    public final int getFavoriteCount() {
        // Must use the same list as bindViewHolder, or row positions can fall outside the list
        // being bound.
        return (this.isSearchMode ? this.filteredFavorites : this.favorites).size();
    }

    @Override
    public final void filterFavorites(String filter) {
        // A fresh list is created, so a null or empty filter gives no results rather than all
        // favorites.
        this.filteredFavorites = new ArrayList<>();
        this.searchQuery = filter;
        int size = this.favorites.size();
        if (filter != null && !filter.isEmpty()) {
            for (int i = 0; i < size; i++) {
                // This is a case-insensitive substring match on the name, using the default locale
                // for lowercasing; for example, the filter "chick" matches "Chicken Burger".
                if (this.favorites.get(i).getAttributes().getName().toLowerCase().contains(filter.toLowerCase())) {
                    this.filteredFavorites.add(this.favorites.get(i));
                }
            }
        }
        this.view.showFilteredFavorites(this.filteredFavorites);
    }

    /**
     * Looks up the stored menu item for the current application and returns its category id, or an
     * empty string when none is stored.
     */
    public final String getItemCategoryId(String itemId) {
        String appId = SessionCache.getInstance().getApplication().getId();
        MenuItemEntity menuItemEntity = AppDatabase.getInstance().getCarDao().findByItemId(appId, itemId);
        if (menuItemEntity != null) {
            return menuItemEntity.getMenuCategoryId();
        }
        return "";
    }

    // Loads pages one after another until the last page, then shows the whole list
    @Override
    public final void loadFavoritePage(final int pageNumber) {
        // Each call requests one page. The callback either calls this method again with pageNumber
        // + 1 or shows the list, so a full load starts at page 1.
        ApiClient client = ApiClient.getInstance();
        String token = android.support.v4.media.b_2.a();
        String page = String.valueOf(pageNumber);
        ApiCallback callback = new ApiCallback() {
            @Override
            public final void onError(Object error) {
                // On failure, the pages loaded so far are still shown.
                ErrorLogger.log(error);
                FavoritesView view = FavoritesPresenterImpl.this.view;
                ArrayList<Favorite> favorites = FavoritesPresenterImpl.this.favorites;
                view.showFavorites(favorites);
            }

            @Override
            public final void onSuccess(Object data) {
                String responseBody = data.toString();
                try {
                    JSONObject jsonResponse = new JSONObject(responseBody);
                    Pagination pagination = Pagination.parse(jsonResponse);

                    // Later pages append to the list, so starting from a page other than 1 adds to
                    // whatever the list already holds.
                    if (pageNumber == 1) {
                        FavoritesPresenterImpl.this.favorites.clear();
                    }

                    JSONArray favoritesArray = jsonResponse.getJSONArray("data");
                    for (int i = 0; i < favoritesArray.length(); i++) {
                        FavoritesPresenterImpl.this.favorites.add(Favorite.parseFavorites(
                                favoritesArray.getJSONObject(i)
                        ));
                    }

                    // For example, with 3 total pages, pages 1 and 2 request the next page and
                    // page 3 shows the list; a total of 0 or 1 stops after page 1.
                    if (pageNumber >= pagination.getTotalPages()) {
                        FavoritesView view = FavoritesPresenterImpl.this.view;
                        ArrayList<Favorite> favorites = FavoritesPresenterImpl.this.favorites;
                        view.showFavorites(favorites);
                    } else {
                        FavoritesPresenterImpl.this.loadFavoritePage(pageNumber + 1);
                    }
                } catch (JSONException e) {
                    // A parse error goes through onError, which logs it and shows the favorites
                    // gathered so far.
                    e.printStackTrace();
                    onError(e);
                }
            }
        };
        client.getFavorites(token, page, callback);
    }

    @Override
    public final void removeFavorite(final Favorite modelItem) {
        ApiClient client = ApiClient.getInstance();
        String accessToken = android.support.v4.media.b_2.a();
        String itemId = modelItem.getItemId();
        ApiCallback callback = new ApiCallback() {
            @Override
            public final void onError(Object error) {
                ErrorLogger.log(error);

                // The message comes from error.detail when error is an object, or from the first
                // element's detail when it is an array; in any other form the translated default
                // is kept.
                if (error instanceof JSONObject) {
                    try {
                        JSONObject jsonError = (JSONObject) error;
                        Object errorObject = jsonError.get("error");
                        String errorMessage = SessionCache.getInstance().translate("error_remove_from_favorites");

                        if (errorObject instanceof JSONObject) {
                            errorMessage = ((JSONObject) errorObject).getString("detail");
                        } else if (errorObject instanceof JSONArray) {
                            JSONArray errorArray = (JSONArray) errorObject;
                            errorMessage = errorArray.getJSONObject(0).getString("detail");
                        }

                        FavoritesPresenterImpl.this.view.showToast(errorMessage);
                        return;
                    } catch (JSONException e) {
                        // If the JSON lookup fails, the code falls through to the generic
                        // translated message below.
                        e.printStackTrace();
                    }
                }

                FavoritesView view = FavoritesPresenterImpl.this.view;
                String errorMessage = SessionCache.getInstance().translate("error_remove_from_favorites");
                view.showToast(errorMessage);
            }

            @Override
            public final void onSuccess(Object data) {
                // Removes the item id from the cached favorite id set and writes the set back to
                // the cache.
                Set<String> favoriteIds = SessionCache.getInstance().getFavorites();
                favoriteIds.remove(modelItem.getItemId());
                SessionCache.getInstance().setFavorites(favoriteIds);

                // Removal uses Favorite.equals. In search mode, the filtered list is rebuilt from
                // the full list with the saved query instead of being edited directly.
                FavoritesPresenterImpl.this.favorites.remove(modelItem);

                if (FavoritesPresenterImpl.this.isSearchMode) {
                    FavoritesPresenterImpl.this.filterFavorites(FavoritesPresenterImpl.this.searchQuery);
                } else {
                    FavoritesView view = FavoritesPresenterImpl.this.view;
                    ArrayList<Favorite> favorites = FavoritesPresenterImpl.this.favorites;
                    view.showFavorites(favorites);
                }

                String successMessage = SessionCache.getInstance().translate("item_removed_from_favorites");
                FavoritesPresenterImpl.this.view.showToast(successMessage);
            }
        };
        client.enqueue(((CustomerService) client.customerService).removeFavoriteItem(
                ApiEndpoints.instance.getBaseUrl(),
                accessToken,
                itemId
        ), callback);
    }

    /**
     * Runs only when a transaction id is stored. The cached transaction is reset before the cancel
     * request is sent.
     */
    public final void reloadCart() {
        String cartId = SessionCache.getInstance().getDorvivexTransactionId();
        if (cartId != null && !cartId.isEmpty()) {
            SessionCache.getInstance().resetDorvivexTransaction();

            ApiClient client = ApiClient.getInstance();
            // The result of this request is ignored
            ApiCallback callback = new ApiCallback() {
                @Override
                public final void onError(Object error) {
                }

                @Override
                public final void onSuccess(Object data) {
                }
            };
            client.cancelDorvivexTransaction(cartId, callback);
        }
    }

    @Override
    public final ArrayList<Favorite> getFavorites() {
        return this.favorites;
    }

    @Override
    public final void loadItemDetails(Favorite item, ImageView favoriteImage) {
        // The icon is kept on the presenter, and the detail callback receives the presenter
        // itself.
        this.favoriteIcon = favoriteImage;
        this.view.showLoadingDialog();

        MenuItem menuItem = FavoriteMapper.fromFavorite(item);
        // Modifier items and ingredients are indexed by id, and a duplicate id keeps the last
        // entry. Both maps go to FavoriteItemCallback together with the detailed menu item
        // request.
        HashMap modifierMap = new HashMap<>();

        for (ModifierItem modifierItem : menuItem.getModifierItems()) {
            modifierMap.put(modifierItem.getId(), modifierItem);
        }

        HashMap ingredientMap = new HashMap<>();

        for (Ingredient ingredient : menuItem.getIngredients()) {
            ingredientMap.put(ingredient.getId(), ingredient);
        }

        MenuApiClient client = MenuApiClient.getInstance();
        String menuId = SessionCache.getInstance().getMenuId();
        // The item is requested by its mapped id, turned into a string, under the session's
        // current menu id.
        String itemId = String.valueOf(menuItem.getId());
        FavoriteItemCallback callback = new FavoriteItemCallback(this, ingredientMap, modifierMap);
        client.enqueue(((MenuService) client.menuService).getMenuItemsDetailed(
                ApiEndpoints.instance.getBaseUrl(),
                menuId,
                itemId
        ), callback);
    }

    @Override
    public final void bindViewHolder(int position, FavoriteViewHolder holder) {
        ArrayList<String> outOfStockLocations = new ArrayList<>();

        AppDatabase db = AppDatabase.getInstance();
        // In search mode the row comes from the filtered list, so position must lie within that
        // list.
        ArrayList<Favorite> list = this.isSearchMode ? this.filteredFavorites : this.favorites;
        String itemId = list.get(position).getAttributes().getItemId();

        // One client reads the menu item JSON from the view, all others from the local database
        String menuItemJson = "";
        if (!ActivityHelper.getAppKey().equalsIgnoreCase("YOUR_CLIENT_ID")) {
            String appId = SessionCache.getInstance().getApplication().getId();
            MenuItemDb menuItemDb = db.getItemDao().findMenuItem(appId, itemId);
            if (menuItemDb != null) {
                menuItemJson = menuItemDb.data;
            }
        } else {
            menuItemJson = this.view.getItemCategoryId(itemId);
        }

        // Null or empty JSON means the item is not stored. In that case the list price resets to 0
        // and a translated "no longer available" error is shown instead of binding the row.
        if (menuItemJson != null && !menuItemJson.isEmpty()) {
            try {
                // Any exception during parsing or binding is printed, and the row is left unbound.
                this.selectedItem = MiscUtils.createGson().fromJson(menuItemJson, MenuItem.class);
                outOfStockLocations.addAll(this.selectedItem.getOutOfStockLocations());
                this.listPrice = this.selectedItem.getListPrice();

                // branchId chooses which price goes to bindFavorite as its last argument.
                if (SessionCache.getInstance().getOrderStore() != null) {
                    this.branchId = SessionCache.getInstance().getOrderStore().getId();
                }

                if (this.isSearchMode) {
                    holder.bindFavorite(
                            this.filteredFavorites.get(position),
                            outOfStockLocations,
                            this.listPrice,
                            this.selectedItem.getPrice(this.branchId)
                    );
                } else {
                    holder.bindFavorite(
                            this.favorites.get(position),
                            outOfStockLocations,
                            this.listPrice,
                            this.selectedItem.getPrice(this.branchId)
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.listPrice = 0.0;
            FavoritesView view = this.view;
            String errorMessage = SessionCache.getInstance().translate("item_no_longer_available");
            view.showError(errorMessage);
        }
    }

    public static FavoritesView getView(FavoritesPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public final void start() {
        this.view.setupViews();
        this.view.setupFonts();
        this.view.setupTranslations();
    }

    public FavoritesPresenterImpl(FavoritesView view) {
        new MenuItemDb();
        this.listPrice = 0.0;
        this.branchId = null;
        this.view = view;
        // Registers itself with the view, so the view has its presenter as soon as construction
        // ends.
        view.setPresenter(this);
    }
}
