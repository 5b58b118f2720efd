/*
 * Runs the start-up loading sequence for the selected country. It loads application settings, then
 * sliders, then the menu, and for each step it reads a cached copy from SharedPreferences while
 * fresh or fetches from the network and caches the raw response. getApplication stamps the two
 * time fields that getSliders, getMenuCdn and proceed reuse, so it must run first, and a
 * five-minute window on their difference decides cache versus network. Control runs getApplication
 * → applicationFetch → getSliders → slidersFetch → proceed → getMenuCdn → menuFetch → parseMenu,
 * which rewrites this application's menu tables on a background thread. Loyalty and payment
 * integration requests run alongside for logged-in customers and only store data or preload an
 * image.
 */
package com.ixravel.country;

import android.content.SharedPreferences;
import android.text.TextUtils;

import analytics.Analytics;

import app.api.ApiCallback;
import app.api.ApiEndpoints;

import com.google.gson.reflect.TypeToken;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.database.responses.MenuCategoryItemResponse;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Integration;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.Slider;

import app.core.FavoriteMapper;
import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import logging.ErrorLogger;

import network.ApiClient;
import api.ApiClient3;
import network.CmsClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import aj.CmsService;

import app.support.MiscUtils;

public class CountriesPresenter implements CountriesContract.Presenter {
    private SupportedCountry oldCountry;
    private CountriesContract.View countriesView;

    /**
     * Five minutes in milliseconds, 1000 × 60 × 5 = 300000. Any interval strictly below this
     * counts as fresh.
     */
    private int CACHED_MINUTES_FIVE = 1000 * 60 * 5;
    /**
     * Wall-clock time taken in getApplication. It stays 0 until that method runs.
     */
    private long CURRENT_TIME_WHEN_FETCHED = 0;
    /**
     * Stored cache time for the current application id, read in getApplication. getSliders,
     * getMenuCdn and proceed reuse the difference of the two fields rather than rereading the
     * clock, so every step of one run agrees on freshness. Before getApplication runs, both fields
     * are 0, the interval is 0 and each step takes the cache branch.
     */
    private long CURRENT_TIME_STORED = 0;

    public CountriesPresenter(CountriesContract.View countriesView) {
        this.countriesView = countriesView;
        // Registers itself with the view during construction, so the view must accept setPresenter
        // before it is fully used.
        countriesView.setPresenter(this);
    }

    @Override
    public void start() {}

    @Override
    public void getApplication() {
        // A country must already be set in SessionCache. Its applicationId is dereferenced
        // directly.
        SupportedCountry supportedCountry = SessionCache.getInstance().getCountry();

        CURRENT_TIME_WHEN_FETCHED = System.currentTimeMillis();
        CURRENT_TIME_STORED = SessionCache.getInstance().getCachedTime(supportedCountry.applicationId);
        // Example: fetched at 1,000,000 ms and stored at 880,000 gives 120,000, which is below
        // 300,000, so the cached application JSON is used. Stored at 600,000 gives 400,000, so the
        // network is called.
        long cache_interval = CURRENT_TIME_WHEN_FETCHED - CURRENT_TIME_STORED;
        if (cache_interval < CACHED_MINUTES_FIVE) {
            // The key is applicationId with dots turned into underscores plus "_application", e.g.
            // "x.y" gives "x_y_application". A missing key returns "", which
            // cachedApplicationChecker treats as a miss.
            String response = SessionCache.getInstance().preferences.getString(supportedCountry.applicationId.replace(".", "_") + "_application", "");
            cachedApplicationChecker(response);
        } else {
            callApplication();
        }
    }

    @Override
    public boolean isCacheExpired(SupportedCountry supportedCountry) {
        // Uses the same five-minute rule inverted, so the cache is expired at exactly 300000 ms or
        // more. It reads the clock afresh and leaves the time fields untouched.
        return (System.currentTimeMillis() - SessionCache.getInstance().getCachedTime(supportedCountry.applicationId)) >= CACHED_MINUTES_FIVE;
    }

    public void getMenuCdn() {
        SupportedCountry supportedCountry = SessionCache.getInstance().getCountry();
        // Reuses the interval captured in getApplication, so time spent loading earlier steps
        // cannot expire the cache mid-sequence.
        long cache_interval = CURRENT_TIME_WHEN_FETCHED - CURRENT_TIME_STORED;
        if (cache_interval < CACHED_MINUTES_FIVE) {
            // Same key scheme as the application cache, with the "_menu" suffix.
            String response = SessionCache.getInstance().preferences.getString(supportedCountry.applicationId.replace(".", "_") + "_menu", "");
            cachedMenuChecker(response);
        } else {
            callMenu();
        }
    }

    public void getSliders() {
        SupportedCountry supportedCountry = SessionCache.getInstance().getCountry();

        long cache_interval = CURRENT_TIME_WHEN_FETCHED - CURRENT_TIME_STORED;
        if (cache_interval < CACHED_MINUTES_FIVE) {
            // Same key scheme, with the "_slider" suffix.
            String response = SessionCache.getInstance().preferences.getString(supportedCountry.applicationId.replace(".", "_") + "_slider", "");
            cachedSlidersChecker(response);
        } else {
            callSliders();
        }
    }

    public void getLoyalty() {
        // The result is used only to preload the tier image. Nothing is stored in the session.
        ApiClient.getLoyaltyClient().fetchLoyalty(android.support.v4.media.b_2.a(), new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject responseObject = new JSONObject(response.toString()).getJSONObject("data");
                    JSONObject tieredObject = responseObject.getJSONObject("attributes").optJSONObject("tier");
                    // Continues only when "tier" is JSON null or an object, so a tier of any other
                    // JSON type is ignored. A missing "data" or "attributes" throws and ends in
                    // onError.
                    if (responseObject.getJSONObject("attributes").isNull("tier") || tieredObject != null) {
                        Loyalty loyalty = MiscUtils.createGson().fromJson(responseObject.toString(), Loyalty.class);
                        if (loyalty != null) {
                            // Preloads only when a tier is present and its image URL is non-empty.
                            if (loyalty.getAttributes().getLoyaltyTier() != null) {
                                if (!TextUtils.isEmpty(loyalty.getAttributes().getLoyaltyTier().getImageUrl())) {
                                    countriesView.preloadImage(loyalty.getAttributes().getLoyaltyTier().getImageUrl(), RequestOptions.centerCropTransform());
                                }
                            }
                        }
                    }


                } catch (JSONException ex) {
                    ex.printStackTrace();
                    // Sends JSON errors to onError so they are logged the same way as network
                    // failures.
                    onError(ex);
                }

            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error);
            }
        });
    }

    /**
     * Shared pattern for all three caches: an empty cached string triggers the network call,
     * anything else is parsed as if it had just arrived.
     */
    public void cachedApplicationChecker(String response) {
        if (response.isEmpty()) {
            callApplication();
        } else {
            applicationFetch(response);
        }
    }

    public void cachedMenuChecker(String response) {
        if (response.isEmpty()) {
            callMenu();
        } else {
            menuFetch(response);
        }
    }

    public void cachedSlidersChecker(String response) {
        if (response.isEmpty()) {
            callSliders();
        } else {
            slidersFetch(response);
        }
    }

    public void callApplication() {
        ApiClient.getApplicationClient().fetchApplication(new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                SupportedCountry supportedCountry = SessionCache.getInstance().getCountry();
                SharedPreferences.Editor editor = SessionCache.getInstance().preferences.edit();
                // Caches the raw response before parsing. A response that later fails to parse is
                // still stored and is reread from cache inside the window.
                editor.putString(supportedCountry.applicationId.replace(".", "_") + "_application", response.toString());
                editor.apply();
                applicationFetch(response.toString());
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error.toString());
                // An application failure hands control back to the view, and no slider or menu
                // step follows.
                countriesView.proceedRestart();
            }
        });
    }

    public void callMenu() {
        // Reads menuRef from the application in SessionCache, so callMenu can only work after
        // applicationFetch has stored it.
        String menuRef = SessionCache.getInstance().getApplication().getAttributes().getMenuRef();
        ApiClient3.getInstance().fetchMenu(menuRef, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                SupportedCountry supportedCountry = SessionCache.getInstance().getCountry();
                SharedPreferences.Editor editor = SessionCache.getInstance().preferences.edit();
                editor.putString(supportedCountry.applicationId.replace(".", "_") + "_menu", response.toString());
                editor.apply();
                menuFetch(response.toString());
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error.toString());
                // A menu failure ends the sequence the same way as an application failure.
                countriesView.proceedRestart();
            }
        });
    }

    public void callSliders() {
        CmsClient cmsClient = CmsClient.getInstance();

        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                SupportedCountry supportedCountry = SessionCache.getInstance().getCountry();
                SharedPreferences.Editor editor = SessionCache.getInstance().preferences.edit();
                editor.putString(supportedCountry.applicationId.replace(".", "_") + "_slider", response.toString());
                editor.apply();

                slidersFetch(response.toString());
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error.toString());
                // A slider failure is not fatal. The mid slider id is cleared and loading
                // continues through proceed.
                SessionCache.getInstance().setMidSliderId("");
                proceed();
            }
        };

        // Builds the request from the CMS service's getSliders with the shared API headers and
        // queues it on the CMS client.
        cmsClient.enqueue(((CmsService) cmsClient.service).getSliders(ApiEndpoints.instance.headers()), callback);
    }

    private void slidersFetch(String response) {
        try {
            JSONObject jObj = new JSONObject(response);

            if (jObj.has("data") && !jObj.isNull("data")) {
                JSONArray jArray = jObj.getJSONArray("data");

                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject sld = jArray.getJSONObject(i);

                    Slider slider = Slider.parse(sld);
                    // Records only the first slider labelled "Mid Banner", ignoring case. If none
                    // matches, the previously stored mid slider id is left as it was.
                    if (slider.getLabel().equalsIgnoreCase("Mid Banner")) {
                        SessionCache.getInstance().setMidSliderId(slider.getId());
                        break;
                    }
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
            SessionCache.getInstance().setMidSliderId("");
        }
        // Runs whether parsing succeeded or failed, so the menu step always follows the slider
        // step.
        proceed();
    }

    private void menuFetch(String response) {
        try {

            JSONObject jsonObject = new JSONObject(response);
            // parseMenu returns at once; its database work and the final proceedRestart happen on
            // a background thread.
            parseMenu(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
            countriesView.proceedRestart();
        }
    }

    public void applicationFetch(String response) {
        try {
            JSONObject jObj = new JSONObject(response);

            JSONObject data = jObj.getJSONObject("data");

            Application application = MiscUtils.createGson().fromJson(data.toString(), new TypeToken<Application>() {
            }.getType());
            // Stores the application before getIntegrations and the later callMenu read it back
            // from SessionCache.
            SessionCache.getInstance().setApplication(application);

            //set the integrations
            getIntegrations();

            if (SessionStore.getInstance().hasCustomer()) {
                //get loyalty if user is logged in
                getLoyalty();
            }

            // Color and ids come from the parsed attributes. The ids are stored as text via
            // String.valueOf.
            SessionCache.getInstance().setColorMain(application.getAttributes().getTheme().getPrimaryColor());
            SessionCache.getInstance().setSliderId(String.valueOf(application.getAttributes().getSliderId()));
            SessionCache.getInstance().setMenuId(String.valueOf(application.getAttributes().getDefaultMenuId()));

            // Entries in "included" are picked by type, ignoring case. Each later "concept"
            // replaces the earlier one in the session, as does each "popup". A missing, null or
            // empty "included" calls proceedRestart, yet getSliders below still runs.
            if (jObj.has("included") && !jObj.isNull("included")) {
                JSONArray included = jObj.getJSONArray("included");
                if (included.length() > 0) {
                    for (int d = 0; d < included.length(); d++) {
                        if (included.getJSONObject(d).optString("type").equalsIgnoreCase("concept")) {
                            Concept concept = new Concept().parse(included.getJSONObject(d));
                            SessionCache.getInstance().setConcept(concept);

                            Analytics.INSTANCE.onConceptLoaded();
                        } else if (included.getJSONObject(d).optString("type").equalsIgnoreCase("popup")) {
                            SessionCache.getInstance().setPopup(included.getJSONObject(d));
                        }
                    }
                } else {
                    countriesView.proceedRestart();
                }
            } else {
                countriesView.proceedRestart();
            }

            // Moves on to sliders. slidersFetch then calls proceed, which decides whether the menu
            // is loaded.
            getSliders();
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON or a missing "data" ends the sequence here, before any slider step.
            countriesView.proceedRestart();
        }
    }

    public void getIntegrations() {
        // Runs only for a logged-in customer.
        if (SessionStore.getInstance().hasCustomer()) {
            Application application = SessionCache.getInstance().getApplication();
            String integrationName = application.getAttributes().getPaymentGateway();

            // Only two gateway names, compared ignoring case, trigger a fetch. Any other gateway
            // leaves the integration unset.
            boolean getGatewayInfo = integrationName.equalsIgnoreCase("checkout") ||
                    integrationName.equalsIgnoreCase("foodics-online");
            if (getGatewayInfo) {
                CmsClient.getPaymentInstance().fetchIntegration(integrationName, new ApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            JSONObject jObj = new JSONObject(response.toString());
                            if (jObj.has("data") && !jObj.isNull("data")) {
                                JSONObject data = jObj.getJSONObject("data");

                                Integration gateway = MiscUtils.createGson().fromJson(data.toString(), Integration.class);
                                // Stores the integration only when "data" is present and non-null.
                                // Parse and network failures are just printed or logged.
                                SessionCache.getInstance().setIntegration(gateway);
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object error) {
                        ErrorLogger.log(error.toString());
                    }
                });
            }
        }
    }

    public void parseMenu(JSONObject rv) {


        // Creates a new single-thread executor on each call, so every menu parse runs off the
        // calling thread. The view's preloadImage and proceedRestart are then invoked from that
        // thread.
        Executor executor = Executors.newSingleThreadExecutor();
        AppDatabase appDatabase = AppDatabase.getInstance();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String id = SessionCache.getInstance().getApplication().getId();

                    // clear the previously stored menu of this application
                    appDatabase.getOrderDao().deleteByApplication(id);
                    // Together with the call above, eight tables are emptied for this application
                    // id only. They include every table written below, so a re-parse starts from
                    // an empty slate for this app and leaves other apps' rows alone.
                    appDatabase.getItemDao().deleteByApplicationId(id);
                    appDatabase.getElvetroDao().deleteByApplicationId(id);
                    appDatabase.getVehicleDao().deleteByApplicationId(id);
                    appDatabase.getAccountDao().deleteByApplication(id);
                    appDatabase.getCacheDao().deleteByApplication(id);
                    appDatabase.getAddressDao().deleteByApplication(id);
                    appDatabase.getCarDao().deleteByApplicationId(id);

                    JSONArray rv_data = rv.getJSONArray("data");
                    // The same "data" array is read twice: Gson builds the category and item
                    // entities, and the hand-written loop below builds the MenuItemDb rows.
                    List<MenuCategoryItemResponse> menuCategoryResponse = MiscUtils.createGson().fromJson(rv_data.toString(), new TypeToken<ArrayList<MenuCategoryItemResponse>>() {
                    }.getType());

                    // "included" must exist, otherwise getJSONObject throws and the outer catch
                    // calls proceedRestart. Each of its four arrays is optional.
                    JSONObject rv_included = rv.getJSONObject("included");
                    JSONArray jsonInc_allergens = new JSONArray();
                    // An absent or null "allergens" leaves an empty array, so the loop stores
                    // nothing. The next three sections follow the same rule.
                    if (rv_included.has("allergens") && !rv_included.isNull("allergens"))
                        jsonInc_allergens = rv_included.getJSONArray("allergens");

                    for (int d = 0; d < jsonInc_allergens.length(); d++) {
                        AllergenDb allergenDb = new AllergenDb();
                        JSONObject allergenObject = jsonInc_allergens.getJSONObject(d);

                        allergenDb.applicationId = id;
                        // The id is read as a long and stored as text in both id fields. A
                        // non-numeric id throws and aborts the whole parse.
                        allergenDb.itemAllergenId = String.valueOf(allergenObject.getLong("id"));
                        allergenDb.id = String.valueOf(allergenObject.getLong("id"));
                        allergenDb.data = allergenObject.toString();

                        appDatabase.getCacheDao().insert(allergenDb);
                    }

                    JSONArray jsonInc_ingredients = new JSONArray();
                    if (rv_included.has("ingredients") && !rv_included.isNull("ingredients"))
                        jsonInc_ingredients = rv_included.getJSONArray("ingredients");

                    for (int d = 0; d < jsonInc_ingredients.length(); d++) {
                        IngredientDb ingredientDb = new IngredientDb();
                        JSONObject ingredientObject = jsonInc_ingredients.getJSONObject(d);

                        ingredientDb.applicationId = id;
                        ingredientDb.itemIngredientId = String.valueOf(ingredientObject.getLong("id"));
                        ingredientDb.id = String.valueOf(ingredientObject.getLong("id"));
                        ingredientDb.data = ingredientObject.toString();

                        appDatabase.getAccountDao().insert(ingredientDb);
                    }

                    JSONArray jsonInc_modifierGroup = new JSONArray();
                    if (rv_included.has("modifierGroups") && !rv_included.isNull("modifierGroups"))
                        jsonInc_modifierGroup = rv_included.getJSONArray("modifierGroups");

                    for (int d = 0; d < jsonInc_modifierGroup.length(); d++) {
                        ModifierGroupDb modifierGroupDb = new ModifierGroupDb();
                        JSONObject groupObject = jsonInc_modifierGroup.getJSONObject(d);

                        JSONObject attributes = groupObject.getJSONObject("attributes");

                        String attrCode = "";
                        // "code", "type" and "label" are each trimmed and lower-cased, and a key
                        // that is absent stays "".
                        if (attributes.optString("code", null) != null) {
                            attrCode = attributes.getString("code").trim().toLowerCase();
                        }

                        String attrType = "";
                        if (attributes.optString("type", null) != null) {
                            attrType = attributes.getString("type").trim().toLowerCase();
                        }

                        String attrLabel = "";
                        if (attributes.optString("label", null) != null) {
                            attrLabel = attributes.getString("label").trim().toLowerCase();
                        }

                        ModifierGroupType modifierType = ModifierGroupType.OPTIONS;
                        // A group is SIZES when any of the three values is "sizes", e.g. a label
                        // of " Sizes " becomes "sizes"; every other group stays OPTIONS.
                        if (attrCode.equals("sizes") || attrType.equals("sizes") ||
                                attrLabel.equals("sizes")) {
                            modifierType = ModifierGroupType.SIZES;
                        }

                        modifierGroupDb.itemGroupId = String.valueOf(groupObject.getLong("id"));
                        modifierGroupDb.id = modifierGroupDb.itemGroupId;
                        modifierGroupDb.applicationId = id;
                        modifierGroupDb.type = modifierType.getValue();
                        modifierGroupDb.data = groupObject.toString();

                        appDatabase.getElvetroDao().insertAll(modifierGroupDb);
                    }

                    JSONArray jsonInc_modifiers = new JSONArray();
                    if (rv_included.has("modifiers") && !rv_included.isNull("modifiers"))
                        jsonInc_modifiers = rv_included.getJSONArray("modifiers");

                    for (int d = 0; d < jsonInc_modifiers.length(); d++) {
                        ModifierItemDb modifierItemDb = new ModifierItemDb();
                        JSONObject modifierObject = jsonInc_modifiers.getJSONObject(d);

                        modifierItemDb.itemGroupModifierId = String.valueOf(modifierObject.getLong("id"));
                        modifierItemDb.id = String.valueOf(modifierObject.getLong("id"));
                        modifierItemDb.applicationId = id;
                        modifierItemDb.data = modifierObject.toString();

                        appDatabase.getVehicleDao().insertAll(modifierItemDb);
                    }

                    List<MenuItemDb> listOfItems = new ArrayList<>();
                    // Flattens categories into rows: each item in a category's "items" becomes one
                    // row tagged with that category's id. An item listed under two categories
                    // therefore appears twice in the list.
                    for (int i = 0; i < rv_data.length(); i++) {
                        JSONObject dataObject = rv_data.getJSONObject(i);
                        JSONObject attrObject = dataObject.getJSONObject("attributes");
                        JSONObject categoryObject = attrObject.getJSONObject("category");
                        JSONArray itemsArray = attrObject.getJSONArray("items");

                        for (int x = 0; x < itemsArray.length(); x++) {
                            JSONObject itemsObject = itemsArray.getJSONObject(x);

                            MenuItemDb menuItemDb = new MenuItemDb();
                            menuItemDb.id = String.valueOf(itemsObject.getLong("id"));
                            menuItemDb.applicationId = id;
                            // Takes the name for the current language code, or "" when that
                            // language is missing.
                            menuItemDb.name = itemsObject.getJSONObject("name").optString(LanguageManager.getInstance().getLanguageCode(), "");
                            menuItemDb.menuCategoryId = String.valueOf(categoryObject.getLong("id"));
                            menuItemDb.data = itemsObject.toString();
                            listOfItems.add(menuItemDb);
                        }
                    }

                    try {
                        // Inserts all items in one batch. An ArrayIndexOutOfBoundsException from
                        // the insert is swallowed and the category pass still runs.
                        appDatabase.getItemDao().insert(listOfItems.toArray(new MenuItemDb[]{}));
                    } catch (ArrayIndexOutOfBoundsException ignored) {
                    }

                    for (MenuCategoryItemResponse menuCategoryItemResponse : menuCategoryResponse) {

                        MenuCategoryEntity menuCategory = menuCategoryItemResponse.getAttributes().getMenuCategory();
                        menuCategory.setApplicationId(id);
                        // Skips a category, together with all of its items, when
                        // FavoriteMapper.containsCurrentUserId returns true for its excluded apps.
                        if (!FavoriteMapper.containsCurrentUserId(menuCategory.getExcludedApps())) {
                            appDatabase.getAddressDao().insert(menuCategory);

                            String image = menuCategoryItemResponse.getAttributes().getMenuCategory().getImage();
                            // Uses the fixed placeholder when the image is null, the literal
                            // "null", empty or already the default image. Any other value is
                            // passed through StringUtils2.formatImageUrl.
                            if (image == null || image.equalsIgnoreCase("null") || image.isEmpty() || image.toLowerCase().contains("default-image.png")) {
                                image = "https://cdn.menu-assets.example/system/default-image.png";
                            } else {
                                image = StringUtils2.formatImageUrl(image);
                            }
                            // Categories are preloaded with center-crop, while items below use
                            // center-inside.
                            countriesView.preloadImage(image, RequestOptions.centerCropTransform());

                            for (int c = 0; c < menuCategoryItemResponse.getAttributes().getMenuItems().size(); c++) {
                                MenuItemEntity menuItemEntity = menuCategoryItemResponse.getAttributes().getMenuItems().get(c);

                                menuItemEntity.setApplicationId(id);
                                // The item's category id comes from the Gson category entity, not
                                // from the JSON walked above.
                                menuItemEntity.setMenuCategoryId(menuCategoryItemResponse.getAttributes().getMenuCategory().getId());

                                // Items carry their own exclusion list and are skipped on the same
                                // test as categories.
                                if (!FavoriteMapper.containsCurrentUserId(menuItemEntity.getExcludedApps())) {
                                    appDatabase.getCarDao().insertAll(menuItemEntity);

                                    String item_image = menuItemEntity.getImage();
                                    if (item_image == null || item_image.equalsIgnoreCase("null") ||
                                            item_image.isEmpty() || item_image.toLowerCase().contains("default-image.png")) {
                                        item_image = "https://cdn.menu-assets.example/system/default-image.png";
                                    } else {
                                        item_image = StringUtils2.formatImageUrl(item_image);
                                    }

                                    countriesView.preloadImage(item_image, RequestOptions.centerInsideTransform());

                                }
                            }
                        }

                    }

                    // Cache times are written only after every insert has succeeded, since any
                    // earlier exception jumps to the catch.
                    SessionCache.getInstance().setMenuCachedTime(new Date().getTime());
                    SupportedCountry supportedCountry = SessionCache.getInstance().getCountry();

                    long currentTime = System.currentTimeMillis();
                    SharedPreferences.Editor editor = SessionCache.getInstance().preferences.edit();
                    // Stores the save time in milliseconds under the application id with
                    // underscores plus "_cached_time".
                    editor.putLong(supportedCountry.applicationId.replace(".", "_") + "_cached_time", currentTime);
                    editor.apply();


                    // Success and any exception (see the catch) both end in proceedRestart on the
                    // executor thread.
                    countriesView.proceedRestart();
                } catch (Exception e) {
                    e.printStackTrace();
                    countriesView.proceedRestart();
                }

            }
        });
    }

    public void proceed() {
        // Runs on every path through the slider step, so the cart and the transaction are always
        // reset before the menu decision.
        SessionCache.getInstance().clearCart();
        SessionCache.getInstance().resetDorvivexTransaction();

        AppDatabase appDatabase = AppDatabase.getInstance();
        String appId = SessionCache.getInstance().getApplication().getId();

        // Queries stored categories for this application synchronously on the calling thread.
        boolean categoryExists = !appDatabase.getAddressDao().getByApplication(appId).isEmpty();
        long cache_interval = CURRENT_TIME_WHEN_FETCHED - CURRENT_TIME_STORED;
        // Example: categories stored and an interval of 120,000 skip the menu and call
        // proceedRestart. With no categories stored, the menu is loaded even inside the
        // five-minute window.
        if (categoryExists && (cache_interval < CACHED_MINUTES_FIVE)) {
            countriesView.proceedRestart();
        } else {
            getMenuCdn();
        }

    }

    @Override
    public void setOldCountry(SupportedCountry supportedCountry) {
        this.oldCountry = supportedCountry;
    }
}
