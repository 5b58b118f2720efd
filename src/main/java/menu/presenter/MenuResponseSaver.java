/*
 * Parses a menu payload on a background Runnable, caches its included allergens, ingredients,
 * modifier groups and modifiers, then every menu item and category, into the database, and fills
 * the presenter's category collections. The "data" array is read twice: through Gson into category
 * responses, and as raw JSON to build item rows. After the inserts, the presenter's
 * excludedCategoriesByLocation, categories and filteredCategories hold the result, the menu cache
 * time is stamped and the view gets the filtered list. A JSONException stops processing, marks
 * categories as not loaded and shows a translated error.
 */
package menu.presenter;

import helpers.ActivityHelper;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.database.responses.MenuCategoryItemResponse;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import app.core.FavoriteMapper;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.support.MiscUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are fixed at construction. run dereferences presenter, its view and its collections,
 * so these must exist before the task runs.
 */
public final class MenuResponseSaver implements Runnable {
    public final MenuItemPresenter presenter;
    public final JSONObject payload;
    public final AppDatabase database;
    /**
     * When true, a category excluded for the current order store is still added to categories but
     * kept out of filteredCategories.
     */
    public final boolean locationFilter;

    public MenuResponseSaver(MenuItemPresenter presenter, JSONObject payload, AppDatabase database, boolean locationFilter) {
        this.presenter = presenter;
        this.payload = payload;
        this.database = database;
        this.locationFilter = locationFilter;
    }

    @Override
    public final void run() {
        try {
            // Every row written below is tagged with this application id.
            String appId = SessionCache.getInstance().getApplication().getId();
            JSONArray data = payload.getJSONArray("data");
            List<MenuCategoryItemResponse> result = MiscUtils.createGson().fromJson(data.toString(), new MenuCategoryListType().getType());

            JSONObject rootIncluded = payload.getJSONObject("included");
            JSONArray allergens = new JSONArray();
            // A missing or JSON-null section falls back to an empty array, so its loop does
            // nothing. The "included" object itself is required, and getJSONObject throws if it is
            // absent.
            if (rootIncluded.has("allergens") && !rootIncluded.isNull("allergens")) allergens = rootIncluded.getJSONArray("allergens");

            for (int i = 0; i < allergens.length(); ++i) {
                JSONObject allergen = allergens.getJSONObject(i);
                // Numeric ids are stored as strings, and the same value fills both the row id and
                // the item-specific id field. getLong throws JSONException if the id is absent or
                // not numeric.
                String id = String.valueOf(allergen.getLong("id"));
                AllergenDb allergenDb = new AllergenDb();
                allergenDb.applicationId = appId;
                allergenDb.itemAllergenId = id;
                allergenDb.id = id;
                allergenDb.data = allergen.toString();
                database.getCacheDao().insert(allergenDb);
            }

            JSONArray ingredients = new JSONArray();
            if (rootIncluded.has("ingredients") && !rootIncluded.isNull("ingredients")) ingredients = rootIncluded.getJSONArray("ingredients");

            for (int k = 0; k < ingredients.length(); ++k) {
                JSONObject ingredients1 = ingredients.getJSONObject(k);
                String id = String.valueOf(ingredients1.getLong("id"));
                IngredientDb ingredientDb = new IngredientDb();
                ingredientDb.applicationId = appId;
                ingredientDb.itemIngredientId = id;
                ingredientDb.id = id;
                ingredientDb.data = ingredients1.toString();
                database.getAccountDao().insert(ingredientDb);
            }

            JSONArray modifierGroups = new JSONArray();
            if (rootIncluded.has("modifierGroups") && !rootIncluded.isNull("modifierGroups")) modifierGroups = rootIncluded.getJSONArray("modifierGroups");

            for (int l = 0; l < modifierGroups.length(); l++) {
                JSONObject modifierGroup = modifierGroups.getJSONObject(l);
                JSONObject attributes = modifierGroup.getJSONObject("attributes");

                // isNull is true for an absent key as well as a JSON null, so either case gives an
                // empty string. Otherwise the value is trimmed and lowercased, which makes the
                // match below ignore case and surrounding spaces.
                String code = attributes.isNull("code") ? "" : attributes.getString("code").trim().toLowerCase();
                String type = attributes.isNull("type") ? "" : attributes.getString("type").trim().toLowerCase();
                String label = attributes.isNull("label") ? "" : attributes.getString("label").trim().toLowerCase();

                // A group becomes SIZES if any of the three fields equals "sizes". For example,
                // code "Extras" with type " SIZES " gives type "sizes" and therefore SIZES;
                // anything else stays OPTIONS.
                ModifierGroupType groupType = ModifierGroupType.OPTIONS;

                if (code.equals("sizes") || type.equals("sizes") || label.equals("sizes")) {
                    groupType = ModifierGroupType.SIZES;
                }

                ModifierGroupDb modifierGroupDb = new ModifierGroupDb();
                // The chained assignment gives id and itemGroupId the same string.
                modifierGroupDb.id = modifierGroupDb.itemGroupId = String.valueOf(modifierGroup.getLong("id"));
                modifierGroupDb.applicationId = appId;
                modifierGroupDb.type = groupType.getValue();
                modifierGroupDb.data = modifierGroup.toString();
                database.getElvetroDao().insertAll(modifierGroupDb);
            }

            JSONArray modifiers = new JSONArray();
            if (rootIncluded.has("modifiers") && !rootIncluded.isNull("modifiers")) modifiers = rootIncluded.getJSONArray("modifiers");

            for (int k = 0; k < modifiers.length(); k++) {
                JSONObject modifier = modifiers.getJSONObject(k);
                String modifierId = String.valueOf(modifier.getLong("id"));
                ModifierItemDb modifierItemDb = new ModifierItemDb();
                modifierItemDb.applicationId = appId;
                modifierItemDb.itemGroupModifierId = modifierId;
                modifierItemDb.id = modifierId;
                modifierItemDb.data = modifier.toString();
                database.getVehicleDao().insertAll(modifierItemDb);
            }

            // Items from all categories are gathered here and written in a single batch call after
            // both loops finish.
            List<MenuItemDb> items = new ArrayList<>();
            for (int c = 0; c < data.length(); ++c) {
                JSONObject allMenu = data.getJSONObject(c);
                JSONObject menuCategory = allMenu.getJSONObject("attributes");
                JSONObject categoryObject = menuCategory.getJSONObject("category");
                JSONArray menuItems = menuCategory.getJSONArray("items");

                for (int i = 0; i < menuItems.length(); ++i) {
                    JSONObject menuItem = menuItems.getJSONObject(i);

                    MenuItemDb menuItemDb = new MenuItemDb();
                    menuItemDb.id = String.valueOf(menuItem.getLong("id"));
                    menuItemDb.applicationId = appId;
                    // The name comes from the localized "name" object under the current language
                    // code, and is empty when that language is absent. The "name" object itself
                    // must exist.
                    menuItemDb.name = menuItem.getJSONObject("name").optString(LanguageManager.getInstance().getLanguageCode(), "");
                    // Each item is linked to the id of its enclosing attributes.category.
                    menuItemDb.menuCategoryId = String.valueOf(categoryObject.getLong("id"));
                    menuItemDb.data = menuItem.toString();

                    // Only when the app key matches this fixed value are each item's id and raw
                    // JSON passed to the view as an alert, once per item.
                    if (ActivityHelper.getAppKey().equalsIgnoreCase("7r1QZlsUbBBtP0fp")) {
                        presenter.view.showAlert(menuItemDb.id, menuItemDb.data);
                    }

                    items.add(menuItemDb);
                }
            }

            // The array is sized exactly to the list. An ArrayIndexOutOfBoundsException from the
            // batch insert is ignored, so the category pass below still runs.
            try {
                database.getItemDao().insert(items.toArray(new MenuItemDb[items.size()]));
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }

            // The second pass walks the Gson-parsed responses. A category whose excluded apps
            // contain the current user id is skipped entirely: it is not stored, none of its items
            // are saved, and it is never shown.
            for (MenuCategoryItemResponse categoryItem : result) {
                MenuCategoryEntity mcatDb = categoryItem.getAttributes().getMenuCategory();
                mcatDb.setApplicationId(appId);
                if (!FavoriteMapper.containsCurrentUserId(mcatDb.getExcludedApps())) {
                    database.getAddressDao().insert(mcatDb);
                    MenuCategory mcat = MenuCategoryEntity.toDomain(mcatDb);

                    // The category is recorded under each of its excluded location ids, and a set
                    // is created the first time a location is seen. The HashSet collapses
                    // categories that compare equal.
                    if (!mcat.getExcludedLocations().isEmpty()) {
                        for (String locationId : mcat.getExcludedLocations()) {
                            if (presenter.excludedCategoriesByLocation.containsKey(locationId)) {
                                presenter.excludedCategoriesByLocation.get(locationId).add(mcat);
                            } else {
                                HashSet<MenuCategory> excludedCats = new HashSet<>();
                                excludedCats.add(mcat);
                                presenter.excludedCategoriesByLocation.put(locationId, excludedCats);
                            }
                        }
                    }

                    LinkedList<MenuItem> finalItems = new LinkedList<>();
                    for (MenuItemEntity itemDb : categoryItem.getAttributes().getMenuItems()) {
                        itemDb.setApplicationId(appId);
                        // The item's category id is overwritten with the id of the parsed category
                        // that contains it.
                        itemDb.setMenuCategoryId(categoryItem.getAttributes().getMenuCategory().getId());
                        if (!FavoriteMapper.containsCurrentUserId(itemDb.getExcludedApps())) {
                            database.getCarDao().insertAll(itemDb);
                            finalItems.add(MenuItemEntity.toDomain(itemDb));
                        }
                    }
                    // A category is shown only if it is enabled (exactly 1) and at least one item
                    // survived. A disabled or emptied category has still been written to the
                    // database above.
                    if (mcat.getEnabled() == 1 && finalItems.size() > 0) {
                        Collections.sort(finalItems, new MenuItemOrderComparator());
                        mcat.setMenuItems(finalItems);
                        presenter.categories.add(mcat);

                        // With locationFilter off, every shown category passes. With it on, a
                        // category whose excluded locations include the current order store id is
                        // left out.
                        if (!locationFilter || !mcat.getExcludedLocations().contains(SessionCache.getInstance().getOrderStore().getId())) {
                            presenter.filteredCategories.add(mcat);
                        }
                    }
                    // The list is re-sorted after every category, so it is already ordered by
                    // MenuCategoryOrderComparator when it reaches the view.
                    Collections.sort(presenter.filteredCategories, new MenuCategoryOrderComparator());
                }
            }
            // The cache time is stamped in epoch milliseconds only after every insert in this run
            // has completed.
            SessionCache.getInstance().setMenuCachedTime(new Date().getTime());
            presenter.view.setItemList(false, presenter.filteredCategories);
        } catch (JSONException e) {
            e.printStackTrace();
            presenter.categoriesLoaded = false;
            presenter.view.showErrorMessage(SessionCache.getInstance().translate("an_error_occurred"));
        }
    }
}
