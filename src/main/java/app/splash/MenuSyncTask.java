/*
 * Caches a menu response in the local database, tagging every row with the current application id.
 * First it copies the allergens, ingredients, modifier groups and modifiers from "included" as
 * rows holding raw JSON. Next it flattens each category's "items" into MenuItemDb rows and inserts
 * them in one batch. Finally it stores the Gson-mapped categories and items that the current user
 * is not excluded from, preloading their images through the splash view, and records the menu
 * cache time. Any exception stops the remaining steps, so rows written earlier stay in place while
 * the cache time keeps its previous value.
 */
package app.splash;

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
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.core.FavoriteMapper;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.StringUtils2;
import app.support.MiscUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bumptech.glide.request.RequestOptions;

public final class MenuSyncTask implements Runnable {

    public final SplashPresenter2 owner;
    public final JSONObject json;
    public final AppDatabase database;

    public MenuSyncTask(SplashPresenter2 owner, JSONObject json, AppDatabase database) {
        this.owner = owner;
        this.json = json;
        this.database = database;
    }

    @Override
    public final void run() {
        try {
            String appId = SessionCache.getInstance().getApplication().getId();
            JSONArray dataArray = json.getJSONArray("data");
            ArrayList<MenuCategoryItemResponse> list
                    = MiscUtils.createGson().fromJson(dataArray.toString(), new MenuCategoryListType().getType());
            // A missing "included" object throws here, which aborts the sync before any row is
            // written.
            JSONObject included = json.getJSONObject("included");

            // A missing or JSON-null "allergens" key leaves this array empty, so the loop runs
            // zero times. The other three "included" sections follow the same pattern.
            JSONArray allergensArray = new JSONArray();
            if (included.has("allergens") && !included.isNull("allergens")) {
                allergensArray = included.getJSONArray("allergens");
            }
            for (int i = 0; i < allergensArray.length(); i++) {
                JSONObject obj = allergensArray.getJSONObject(i);
                // getLong accepts a number or a numeric string, so an id of 42 or "42" becomes
                // "42". That string is used both as the row id and as the allergen id.
                long objId = obj.getLong("id");
                String id = String.valueOf(objId);
                AllergenDb allergenDb = new AllergenDb();
                allergenDb.applicationId = appId;
                allergenDb.itemAllergenId = id;
                allergenDb.id = id;
                allergenDb.data = obj.toString();
                database.getCacheDao().insert(allergenDb);
            }

            JSONArray ingredientsArray = new JSONArray();
            if (included.has("ingredients") && !included.isNull("ingredients")) {
                ingredientsArray = included.getJSONArray("ingredients");
            }
            for (int i = 0; i < ingredientsArray.length(); i++) {
                JSONObject obj = ingredientsArray.getJSONObject(i);
                long objId = obj.getLong("id");
                String id = String.valueOf(objId);
                IngredientDb ingredientDb = new IngredientDb();
                ingredientDb.applicationId = appId;
                ingredientDb.itemIngredientId = id;
                ingredientDb.id = id;
                ingredientDb.data = obj.toString();
                database.getAccountDao().insert(ingredientDb);
            }

            JSONArray modifierGroupsArray = new JSONArray();
            if (included.has("modifierGroups") && !included.isNull("modifierGroups")) {
                modifierGroupsArray = included.getJSONArray("modifierGroups");
            }
            for (int i = 0; i < modifierGroupsArray.length(); i++) {
                JSONObject obj = modifierGroupsArray.getJSONObject(i);
                long objId = obj.getLong("id");
                String id = String.valueOf(objId);

                JSONObject attributes = obj.getJSONObject("attributes");
                String code = attributes.getString("code");
                String codeString = "";
                // Trimming and lowercasing let a value such as " Sizes " match "sizes" in the
                // check below.
                if (code != null) {
                    codeString = attributes.getString("code").trim().toLowerCase();
                }
                String type = attributes.getString("type");
                String typeString = "";
                if (type != null) {
                    typeString = attributes.getString("type").trim().toLowerCase();
                }
                String label = attributes.getString("label");
                String labelString = "";
                if (label != null) {
                    labelString = attributes.getString("label").trim().toLowerCase();
                }

                // The group defaults to OPTIONS and becomes SIZES if any one of code, type or
                // label equals "sizes". For example, code "extras" with label "Sizes" gives SIZES.
                ModifierGroupType modifierGroupType = ModifierGroupType.OPTIONS;
                if (codeString.equals("sizes") || typeString.equals("sizes") || labelString.equals("sizes")) {
                    modifierGroupType = ModifierGroupType.SIZES;
                }
                ModifierGroupDb modifierGroupDb = new ModifierGroupDb();
                modifierGroupDb.id = id;
                modifierGroupDb.itemGroupId = id;
                modifierGroupDb.applicationId = appId;
                // The enum's getValue() is stored rather than the enum itself.
                modifierGroupDb.type = modifierGroupType.getValue();
                modifierGroupDb.data = obj.toString();
                database.getElvetroDao().insertAll(modifierGroupDb);
            }

            JSONArray modifiersArray = new JSONArray();
            if (included.has("modifiers") && !included.isNull("modifiers")) {
                modifiersArray = included.getJSONArray("modifiers");
            }
            for (int i = 0; i < modifiersArray.length(); i++) {
                JSONObject obj = modifiersArray.getJSONObject(i);
                long objId = obj.getLong("id");
                String id = String.valueOf(objId);
                ModifierItemDb modifierItemDb = new ModifierItemDb();
                modifierItemDb.applicationId = appId;
                modifierItemDb.itemGroupModifierId = id;
                modifierItemDb.id = id;
                modifierItemDb.data = obj.toString();
                database.getVehicleDao().insertAll(modifierItemDb);
            }

            ArrayList<MenuItemDb> menuItems = new ArrayList<>();

            // This second pass over the same "data" array builds flat item rows; each one gets its
            // parent category's id and its raw JSON.
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject obj = dataArray.getJSONObject(i);
                JSONObject data = obj.getJSONObject("attributes");
                JSONObject categoryData = data.getJSONObject("category");
                JSONArray modifierArray = data.getJSONArray("items");

                for (int j = 0; j < modifierArray.length(); j++) {
                    JSONObject object = modifierArray.getJSONObject(j);
                    MenuItemDb menuItemDb = new MenuItemDb();
                    long objId = object.getLong("id");
                    String id = String.valueOf(objId);
                    menuItemDb.id = id;
                    menuItemDb.applicationId = appId;
                    JSONObject nameObj = object.getJSONObject("name");
                    String locale = LanguageManager.getInstance().getLanguageCode();
                    // The name uses the entry for the current language code. Failing that, it uses
                    // the value under the first key the name object's iterator returns, and an
                    // empty name object gives "". For example, with language "de" and names only
                    // in "en", the "en" text is used.
                    String name = nameObj.has(locale) ? nameObj.getString(locale)
                            : (nameObj.length() > 0 ? nameObj.optString(nameObj.keys().next()) : "");
                    menuItemDb.name = name;
                    long categoryObjId = categoryData.getLong("id");
                    String categoryId = String.valueOf(categoryObjId);
                    menuItemDb.menuCategoryId = categoryId;
                    String dataStr = object.toString();
                    menuItemDb.data = dataStr;

                    // Only for one application key: hand each item to the splash screen on the UI thread
                    if (ActivityHelper.getAppKey().equalsIgnoreCase("7r1QZlsUbBBtP0fp")) {
                        SplashActivity splashActivity = (SplashActivity) owner.view;
                        // id and dataStr are fresh locals on each iteration, so every posted
                        // lambda carries its own item. loyaltyImpact runs on the UI thread, not on
                        // the thread running this task.
                        splashActivity.runOnUiThread(() -> splashActivity.loyaltyImpact(id, dataStr));
                    }

                    menuItems.add(menuItemDb);
                }
            }

            try {
                // All flat item rows go in as one array after both loops. An
                // ArrayIndexOutOfBoundsException from this insert is swallowed so the category
                // step still runs, while any other exception reaches the outer catch.
                database.getItemDao().insert(menuItems.toArray(new MenuItemDb[menuItems.size()]));
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }

            // Categories and their items are written again here, this time from the Gson-mapped
            // models rather than raw JSON.
            for (MenuCategoryItemResponse itemResponse : list) {
                MenuCategoryEntity menuCategoryEntity = itemResponse.getAttributes().getMenuCategory();
                menuCategoryEntity.setApplicationId(appId);

                // A category whose excluded-apps list contains the current user id is skipped
                // along with all of its items and their image preloads.
                boolean categoryExcluded = FavoriteMapper.containsCurrentUserId(menuCategoryEntity.getExcludedApps());
                if (!categoryExcluded) {
                    database.getAddressDao().insert(menuCategoryEntity);
                    String categoryImage = itemResponse.getAttributes().getMenuCategory().getImage();
                    // An image is used only if it is non-null, is not the text "null", is
                    // non-empty and does not contain "default-image.png" in any case. A value such
                    // as "Default-Image.PNG" therefore falls back to the fixed default image
                    // address.
                    String categoryImageUrl = !(categoryImage == null) &&
                            !categoryImage.equalsIgnoreCase("null") &&
                            !categoryImage.isEmpty() &&
                            !(categoryImage.toLowerCase().contains("default-image.png")) ?
                            StringUtils2.buildImageUrl(categoryImage)
                            : "https://cdn.menu-assets.example/system/default-image.png";
                    SplashActivity splashActivity = (SplashActivity) owner.view;
                    // Category images are preloaded with center-crop, while item images below use
                    // center-inside.
                    RequestOptions optionSquaredImage = RequestOptions.centerCropTransform();
                    splashActivity.preloadImage(categoryImageUrl, optionSquaredImage);
                    List<MenuItemEntity> menuItems1 = itemResponse.getAttributes().getMenuItems();
                    for (MenuItemEntity item : menuItems1) {
                        item.setApplicationId(appId);
                        // Each item's category id is overwritten with its parent category's id
                        // before the item is stored.
                        item.setMenuCategoryId(itemResponse.getAttributes().getMenuCategory().getId());

                        // Items are filtered by the same excluded-apps check as their category.
                        boolean itemExcluded = FavoriteMapper.containsCurrentUserId(item.getExcludedApps());
                        if (!itemExcluded) {
                            database.getCarDao().insertAll(item);
                            String itemImage = item.getImage();
                            String imageUrl = !(itemImage == null) && !itemImage.equalsIgnoreCase("null") && !itemImage.isEmpty() && !(itemImage.toLowerCase().contains("default-image.png")) ?
                                    StringUtils2.buildImageUrl(itemImage)
                                    : "https://cdn.menu-assets.example/system/default-image.png";
                            SplashActivity splashActivity1 = (SplashActivity) owner.view;
                            RequestOptions productSquaredImage = RequestOptions.centerInsideTransform();
                            splashActivity1.preloadImage(imageUrl, productSquaredImage);
                        }
                    }
                }
            }

            // The cache time is set only after every write above has completed, so a failed sync
            // keeps the previous timestamp.
            long time = new Date().getTime();
            SessionCache.getInstance().setMenuCachedTime(time);

        } catch (Exception e) {
            // Failures are only printed; the owner gets no callback and the splash flow is not
            // told.
            e.printStackTrace();
        }
    }
}
