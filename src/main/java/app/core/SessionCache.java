/*
 * Keeps the app's ordering session in one private SharedPreferences file named "Cache": cart
 * lines, order type and store, delivery details, coupon and campaign data, translations,
 * favourites and display settings. Model objects are stored as JSON strings, written with Gson and
 * read back through MiscUtils.createGson, so each setter and its getter must use the same key. The
 * cart is the busiest path: addCartItem asks mergeIntoCart whether an equal line already exists,
 * and it either adds the new quantity to that line or appends the item before saving the whole
 * list. Static helpers depend on the shared instance field having been assigned first. clearCart
 * resets every order-scoped key at once when an order ends.
 */
package app.core;

import app.api.AppConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import androidx.activity.i_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.m_2;
import analytics.Analytics;
import app.support.MiscUtils;
import tracking.AnalyticsTracker;
import ui.Popup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.country.SupportedCountry;
import com.ixravel.country.SupportedCountryResponse;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.CustomerCard;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.Integration;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most members are one-line wrappers over a preference key, and several getters are aliases that
 * call the same underlying getter. No value is cached in memory except the two deep-link fields,
 * so every read parses the stored string again.
 */
public final class SessionCache {
    /**
     * The shared instance used by the static helpers and by getCartItemCount. The constructor does
     * not assign it, so code must construct the cache and store it here before getInstance,
     * getStoreId or getMenuVersion are called; until then they see null.
     */
    public static SessionCache instance;

    /**
     * prefs and preferences refer to the same SharedPreferences object, so a write through either
     * one is visible through the other.
     */
    public SharedPreferences prefs;
    public SharedPreferences preferences;

    /**
     * MODE_PRIVATE keeps the "Cache" file readable only by this app; every key used below lives in
     * this single file.
     */
    public SessionCache(Context context) {
        this.prefs = context.getSharedPreferences("Cache", Context.MODE_PRIVATE);
        this.preferences = prefs;
    }

    /**
     * Synchronized only for the read of the field; it does no lazy creation and returns null if
     * instance was never assigned.
     */
    public static synchronized SessionCache getInstance() {
        return instance;
    }

    /**
     * Returns null whenever no order store is saved; only when a store is present is the result of
     * b_2.f() passed through.
     */
    public static String getStoreId() {
        return getInstance().getOrderStore() != null ? b_2.f() : null;
    }

    /**
     * Defaults to true when the key has never been written, so the upsell flow is on until
     * something turns it off; clearCart restores it to true.
     */
    public boolean isUpsell() {
        return prefs.getBoolean("Upsell", true);
    }

    public void setUpsell(boolean upsell) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("Upsell", upsell);
        editor.apply();
    }

    /**
     * Alias that writes the same "Upsell" key as setUpsell.
     */
    public void setUpsell2(boolean upsell) {
        setUpsell(upsell);
    }

    /**
     * Only id 2 selects "ar"; every other value, including 0 or an unknown id, selects "en".
     */
    public void setLanguageId(int languageId) {
        LanguageManager.getInstance().setLanguage(languageId == 2 ? "ar" : "en");
    }

    /**
     * Dots in the uri are replaced so each resource gets its own flat key, e.g. "menu.json" reads
     * "menu_json_cached_time"; a resource never cached yields 0.
     */
    public long getCachedTime(String uri) {
        return prefs.getLong(uri.replace(".", "_") + "_cached_time", 0L);
    }

    /**
     * Sums quantities rather than counting lines, then adds the quantities of the coupon item and
     * of the campaign item when those are active. For example, lines of 2 and 1 plus an active
     * coupon item of 1 give 4.
     */
    public int getCartItemCount() {
        String cartMenuItems = prefs.getString("CartMenuItems", null);
        if (cartMenuItems != null) {
            try {
                int count = 0;
                // The cart JSON is parsed here rather than through getCartMenuItems so that a
                // malformed value reaches the catch below instead of escaping to the caller.
                for (MenuItem item : (List<MenuItem>) MiscUtils.createGson().fromJson(cartMenuItems, new MenuItemListTypeToken().getType())) {
                    count += item.getAttributes().getQuantity();
                }
                // The coupon item is counted only while both the code and its menu item are
                // stored; a code without an item adds nothing.
                if (SessionCache.getInstance().getCouponCode() != null && SessionCache.getInstance().getCouponMenuItem() != null) {
                    count += SessionCache.getInstance().getCouponMenuItem().getAttributes().getQuantity();
                }
                // All three campaign keys must be present, because the promotion item alone does
                // not mean a campaign is applied.
                if (SessionCache.getInstance().getCampaignPromo() != null &&
                        SessionCache.getInstance().getCampaignPromotion() != null &&
                        SessionCache.getInstance().getCampaignPromotionMenuItem() != null) {
                    count += SessionCache.getInstance().getCampaignPromotionMenuItem().getAttributes().getQuantity();
                }
                return count;
            } catch (Exception e) {
                e.printStackTrace();
                setCartMenuItems(new ArrayList<>());
            }
        }
        return 0;
    }

    /**
     * A one-way flag; no method in this class sets it back to false, so once set the language
     * choice counts as made.
     */
    public void markLanguageSelected() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("Language", true);
        editor.apply();
    }

    public boolean isLanguageSelected() {
        return prefs.getBoolean("Language", false);
    }

    /**
     * Returns an empty string, not null, when no latest order has been stored.
     */
    public String getLatestOrder() {
        return prefs.getString("LatestOrder", "");
    }

    public void setLatestOrder(String latestOrder) {
        a_2.g(prefs, "LatestOrder", latestOrder);
    }

    public String getLatestMessage() {
        return prefs.getString("LatestMessage", "");
    }

    public void setLatestMessage(String latestMessage) {
        a_2.g(prefs, "LatestMessage", latestMessage);
    }

    public void setLatestDriverNumber(String driverNumber) {
        a_2.g(prefs, "LatestDriverNumber", driverNumber);
    }

    /**
     * Each external id has its own key, e.g. id "A1" reads "LoyaltyPointsEarnable_A1"; an unknown
     * id yields 0.
     */
    public int getLoyaltyPointsEarnable(String externalId) {
        return prefs.getInt("LoyaltyPointsEarnable_" + externalId, 0);
    }

    public void setMenuCachedTime(long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("MenuCached", time);
        editor.apply();
    }

    /**
     * Reads the category map written by setMenuCategories; if the key is absent or the JSON fails
     * to parse, an empty map is returned, so callers never receive null.
     */
    public HashMap<String, Pair<MenuCategory, Set<String>>> getMenuCategories() {
        String json = prefs.getString("MenuCategories", null);
        if (json != null) {
            try {
                return MiscUtils.createGson().fromJson(json, new CategoryPairMapTypeToken().getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new HashMap<>();
    }

    /**
     * Serialization errors are printed and swallowed, so a failed write leaves the previous value
     * in place without telling the caller.
     */
    public void setMenuCategories(HashMap<String, Pair<MenuCategory, Set<String>>> categories) {
        try {
            String json = new Gson().toJson(categories);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("MenuCategories", json);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMenuId() {
        return prefs.getString("MenuId", "");
    }

    public void setMenuId(String menuId) {
        a_2.g(prefs, "MenuId", menuId);
    }

    /**
     * Comes from the static AppConfig rather than from preferences, so it cannot be changed
     * through this cache.
     */
    public String getAppId() {
        return AppConfig.config.appSecret;
    }

    /**
     * Alias of translateWithDefault: it returns the caller's default, not the key, when the key
     * has no translation.
     */
    public String getTranslationOrDefault(String key, String defaultValue) {
        return translateWithDefault(key, defaultValue);
    }

    public int getNotificationId() {
        return prefs.getInt("NotificationId", 0);
    }

    public void setNotificationId(int notificationId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("NotificationId", notificationId);
        editor.apply();
    }

    /**
     * The delivery getters default to null, while getOrderLatitude and getOrderLongitude default
     * to "", so callers must check each field for the right kind of empty value.
     */
    public String getOrderDeliveryAddress() {
        return prefs.getString("OrderDeliveryAddress", null);
    }

    public void setOrderDeliveryAddress(String deliveryAddress) {
        a_2.g(prefs, "OrderDeliveryAddress", deliveryAddress);
    }

    public String getOrderDeliveryInstructions() {
        return prefs.getString("OrderDeliveryInstructions", null);
    }

    public void setOrderDeliveryInstructions(String deliveryInstructions) {
        a_2.g(prefs, "OrderDeliveryInstructions", deliveryInstructions);
    }

    public String getOrderDeliveryLabel() {
        return prefs.getString("OrderDeliveryLabel", null);
    }

    public void setOrderDeliveryLabel(String deliveryLabel) {
        a_2.g(prefs, "OrderDeliveryLabel", deliveryLabel);
    }

    public String getOrderDeliveryLatitude() {
        return prefs.getString("OrderDeliveryLatitude", null);
    }

    public void setOrderDeliveryLatitude(String deliveryLatitude) {
        a_2.g(prefs, "OrderDeliveryLatitude", deliveryLatitude);
    }

    public String getOrderDeliveryLongitude() {
        return prefs.getString("OrderDeliveryLongitude", null);
    }

    public void setOrderDeliveryLongitude(String deliveryLongitude) {
        a_2.g(prefs, "OrderDeliveryLongitude", deliveryLongitude);
    }

    public String getOrderDeliveryTelephone() {
        return prefs.getString("OrderDeliveryTelephone", null);
    }

    public void setOrderDeliveryTelephone(String deliveryTelephone) {
        a_2.g(prefs, "OrderDeliveryTelephone", deliveryTelephone);
    }

    public String getOrderLatitude() {
        return prefs.getString("OrderLatitude", "");
    }

    public void setOrderLatitude(String latitude) {
        a_2.g(prefs, "OrderLatitude", latitude);
    }

    public String getOrderLongitude() {
        return prefs.getString("OrderLongitude", "");
    }

    public void setOrderLongitude(String longitude) {
        a_2.g(prefs, "OrderLongitude", longitude);
    }

    /**
     * Maps the stored string back to the enum with a case-insensitive comparison; an unknown or
     * missing value falls back to NONE, which is also the default written when nothing is stored.
     */
    public PaymentType getOrderPayment() {
        String orderPayment = prefs.getString("OrderPayment", PaymentType.NONE.getValue());
        if (orderPayment.equalsIgnoreCase(PaymentType.CASH.getValue())) {
            return PaymentType.CASH;
        } else if (orderPayment.equalsIgnoreCase(PaymentType.CARD.getValue())) {
            return PaymentType.CARD;
        } else if (orderPayment.equalsIgnoreCase(PaymentType.CARD_ON_DELIVERY.getValue())) {
            return PaymentType.CARD_ON_DELIVERY;
        } else if (orderPayment.equalsIgnoreCase(PaymentType.CARD_ON_PICKUP.getValue())) {
            return PaymentType.CARD_ON_PICKUP;
        }
        return PaymentType.NONE;
    }

    public void setOrderPayment(PaymentType orderPayment) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("OrderPayment", orderPayment.getValue());
        editor.apply();
    }

    /**
     * Stored as an int: 1 pickup, 2 dine-in, 3 delivery, 4 ELVETRO. Any other number, including an
     * unset key, returns NONE.
     */
    public OrderType getOrderType() {
        switch (prefs.getInt("OrderType", OrderType.NONE.getValue())) {
            case 1:
                return OrderType.PICKUP;
            case 2:
                return OrderType.DINE_IN;
            case 3:
                return OrderType.DELIVERY;
            case 4:
                return OrderType.ELVETRO;
            default:
                return OrderType.NONE;
        }
    }

    public void setOrderType(OrderType orderType) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("OrderType", orderType.getValue());
        editor.apply();
    }

    /**
     * Returns the pending popup unless it equals the one saved as dismissed in LAST_POPUP, so a
     * popup is shown only until it has been cleared once.
     */
    public Popup getPopup() {
        String json = prefs.getString("POPUP", null);
        if (json != null) {
            Popup popup = MiscUtils.createGson().fromJson(json, Popup.class);
            // When nothing has been dismissed yet, "{}" parses to an empty Popup, so the
            // comparison still has an object to work with.
            Popup cachedPopup = MiscUtils.createGson().fromJson(prefs.getString("LAST_POPUP", "{}"), Popup.class);
            // Whether two popups count as the same depends on Popup.equals.
            if (popup.equals(cachedPopup)) {
                return null;
            }
            return popup;
        }
        return null;
    }

    /**
     * Passing null clears the pending popup; passing an object stores only its "attributes" child
     * and throws JSONException when that child is missing.
     */
    public void setPopup(@Nullable JSONObject json) throws JSONException {
        Popup cachedPopup = getPopup();
        SharedPreferences.Editor editor = prefs.edit();
        // getPopup is read before POPUP is removed, so a popup that was still showing is recorded
        // as dismissed; otherwise the same popup would return on the next fetch.
        if (json == null && cachedPopup != null) {
            editor.putString("LAST_POPUP", new Gson().toJson(cachedPopup));
        }
        if (json == null) {
            editor.remove("POPUP");
        } else {
            // The stored form is the attributes object alone, which is what getPopup deserializes
            // into Popup.
            editor.putString("POPUP", json.getJSONObject("attributes").toString());
        }
        editor.apply();
    }

    public boolean isPreselectedBranch() {
        return prefs.getBoolean("PreselectedBranch", false);
    }

    public void setPreselectedBranch(boolean preselectedBranch) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("PreselectedBranch", preselectedBranch);
        editor.apply();
    }

    public String getSliderMenuCategory() {
        return prefs.getString("SliderMenuCategory", "");
    }

    public void setSliderId(String sliderId) {
        a_2.g(prefs, "SliderId", sliderId);
    }

    public void setMidSliderId(String midSliderId) {
        a_2.g(prefs, "MidSliderId", midSliderId);
    }

    public String getSigninUsername() {
        return prefs.getString("SigninUsername", "");
    }

    public void setSigninUsername(String username) {
        a_2.g(prefs, "SigninUsername", username);
    }

    /**
     * Falls back to an empty set when the stored JSON fails to parse; when the key is absent, the
     * "[]" default also gives an empty set.
     */
    public Set<String> getSupportCardTypes() {
        Set<String> cardTypes = new HashSet<>();
        try {
            cardTypes = new Gson().fromJson(prefs.getString("SupportCardTypes", "[]"), new StringSetTypeToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardTypes;
    }

    public void setSupportCardTypes(String supportCardTypes) {
        a_2.g(prefs, "SupportCardTypes", supportCardTypes);
    }

    public String getDorvivexTransactionId() {
        return prefs.getString("DorvivexTransactionId", "");
    }

    /**
     * Resets both the amount and the id. The amount is written as 0 before the id is cleared.
     */
    public void resetDorvivexTransaction() {
        setDorvivexTransactionAmount(0d);
        a_2.g(prefs, "DorvivexTransactionId", "");
    }

    /**
     * Narrowed to float because SharedPreferences has no double type, so digits beyond float
     * precision are lost, e.g. 10.123456789 comes back near 10.123457.
     */
    public void setDorvivexTransactionAmount(double transactionAmount) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat("DorvivexTransactionAmount", (float) transactionAmount);
        editor.apply();
    }

    public boolean isOnboarding() {
        return prefs.getBoolean("Onboarding", false);
    }

    public void setModeKey(int key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("MODE_KEY", key);
        editor.apply();
    }

    /**
     * Returns the key itself when there is no translation table, when the key is missing, or when
     * parsing throws. For example, with {"cart":{"en_US":"Cart"}} and English active, "cart" gives
     * "Cart" and "home" gives "home".
     */
    public String translate(String key) {
        String translationObject = prefs.getString("Translations", null);
        String defaultValue = key;
        if (translationObject != null) {
            try {
                JSONObject translations = new JSONObject(translationObject);
                // The chosen locale string is read with getString, which throws when that locale
                // entry is missing; the catch then leaves defaultValue as the key.
                if (translations.has(key)) {
                    JSONObject translation = translations.getJSONObject(key);
                    if (translation == null) {
                        return defaultValue;
                    }
                    // Only two locales are looked up: en_US when LanguageManager reports English,
                    // otherwise ar_SA.
                    if (LanguageManager.getInstance().isEnglish()) {
                        defaultValue = translation.getString("en_US");
                    } else {
                        defaultValue = translation.getString("ar_SA");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    public String getTranslation(String key) {
        return translate(key);
    }

    public String getTranslation(String key, String defaultValue) {
        return translateWithDefault(key, defaultValue);
    }

    public String getTranslations(String key, String defaultValue) {
        return translateWithDefault(key, defaultValue);
    }

    public String translateOrDefault(String key, String defaultValue) {
        return translateWithDefault(key, defaultValue);
    }

    public String getTranslationWithDefault(String key, String defaultValue) {
        return translateWithDefault(key, defaultValue);
    }

    /**
     * Same lookup as translate, but a missing key or a parse failure returns the caller's
     * defaultValue instead of the key, so callers can supply their own fallback text.
     */
    public String translateWithDefault(String key, String defaultValue) {
        String translationObject = prefs.getString("Translations", null);
        if (translationObject != null) {
            try {
                JSONObject translations = new JSONObject(translationObject);
                if (translations.has(key)) {
                    JSONObject translation = translations.getJSONObject(key);
                    if (translation != null) {
                        if (LanguageManager.getInstance().isEnglish()) {
                            return translation.getString("en_US");
                        }
                        return translation.getString("ar_SA");
                    }
                } else {
                    // A table that lacks the key returns the supplied default at once, without
                    // reading the current language.
                    return defaultValue;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * Returns null when no integration has been saved; otherwise the stored JSON is parsed back
     * into an Integration.
     */
    @Nullable
    public Integration getIntegration() {
        String integration = prefs.getString("Integration", null);
        if (integration != null) {
            return MiscUtils.createGson().fromJson(integration, new IntegrationTypeToken().getType());
        }
        return null;
    }

    public void setIntegration(Integration integration) {
        String integrationJson = new Gson().toJson(integration);
        a_2.g(prefs, "Integration", integrationJson);
    }


    /**
     * Active when either a coupon code or a campaign is stored; the coupon name and menu item are
     * not checked.
     */
    public boolean hasCouponOrCampaign() {
        return getCouponCode() != null || getCampaignPromo() != null;
    }

    /*
     * Cart
     */
    public String getCartNotes() {
        return prefs.getString("CartNotes", "");
    }

    /**
     * Defaults to "#000000" when the main colour was never saved; getPrimaryColor and
     * getThemeColor read the same key.
     */
    public String getColorMain() {
        return prefs.getString("ColorMain", "#000000");
    }

    public String getPrimaryColor() {
        return getColorMain();
    }

    public void setColorMain(String colorMain) {
        a_2.g(prefs, "ColorMain", colorMain);
    }

    public String getConceptKey() {
        return prefs.getString("Concept_Key", "");
    }

    public void setConceptKey(String conceptKey) {
        a_2.g(prefs, "Concept_Key", conceptKey);
    }

    @Nullable
    public Concept getSettings() {
        return getConcept();
    }

    public Concept getConfig() {
        return getConcept();
    }

    /**
     * getSettings, getConfig and getAppConfig all delegate here, so they share one stored Concept
     * and return null when it is absent.
     */
    public Concept getConcept() {
        String json = prefs.getString("Concept", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, Concept.class);
        }
        return null;
    }

    @Nullable
    public Concept getAppConfig() {
        return getConcept();
    }

    /**
     * Serialized with a plain Gson instance but read back with MiscUtils.createGson.
     */
    public void setConcept(Concept concept) {
        String conceptJson = new Gson().toJson(concept);
        a_2.g(prefs, "Concept", conceptJson);
    }

    /**
     * Also read by getCartItemCount, hasCouponOrCampaign and setOrderStore, so clearing it changes
     * the cart count and coupon state.
     */
    @Nullable
    public Campaign getCampaignPromo() {
        String json = prefs.getString("CampaignPromo", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, new CampaignTypeToken().getType());
        }
        return null;
    }

    /**
     * Uses commit, which writes to disk synchronously before returning, unlike the apply calls
     * elsewhere that write in the background. The campaign, promotion, promotion item, store,
     * favourites and table number setters do the same.
     */
    public void setCampaignPromo(Campaign campaignPromo) {
        String campaignPromoJson = new Gson().toJson(campaignPromo);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CampaignPromo", campaignPromoJson);
        editor.commit();
    }

    @Nullable
    public MenuItem getCampaignPromotionMenuItem() {
        String json = prefs.getString("CampaignPromotionMenuItem", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, new MenuItemTypeToken().getType());
        }
        return null;
    }

    public void setCampaignPromotionMenuItem(MenuItem campaignPromotionMenuItem) {
        String campaignPromotionMenuItemJson = new Gson().toJson(campaignPromotionMenuItem);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CampaignPromotionMenuItem", campaignPromotionMenuItemJson);
        editor.commit();
    }

    @Nullable
    public Promotion getCampaignPromotion() {
        String json = prefs.getString("CampaignPromotion", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, new PromotionTypeToken().getType());
        }
        return null;
    }

    public void setCampaignPromotion(Promotion campaignPromotion) {
        String promotionJson = new Gson().toJson(campaignPromotion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CampaignPromotion", promotionJson);
        editor.commit();
    }

    /**
     * Null means no coupon is applied; getCartItemCount and hasCouponOrCampaign rely on this null
     * rather than on an empty string.
     */
    @Nullable
    public String getCouponCode() {
        return prefs.getString("CouponCode", null);
    }

    public void setCouponCode(String couponCode) {
        a_2.g(prefs, "CouponCode", couponCode);
    }

    @Nullable
    public MenuItem getCouponMenuItem() {
        String couponMenuItem = prefs.getString("CouponMenuItem", null);
        if (couponMenuItem != null) {
            return MiscUtils.createGson().fromJson(couponMenuItem, new MenuItemTypeToken().getType());
        }
        return null;
    }

    public void setCouponMenuItem(MenuItem couponMenuItem) {
        String couponMenuItemJson = new Gson().toJson(couponMenuItem);
        a_2.g(prefs, "CouponMenuItem", couponMenuItemJson);
    }

    @Nullable
    public String getCouponName() {
        return prefs.getString("CouponName", null);
    }

    public void setCouponName(String couponName) {
        a_2.g(prefs, "CouponName", couponName);
    }

    /**
     * clearCart resets this with an empty string instead of null.
     */
    public void setFenvaFen(String fenvaFen) {
        a_2.g(prefs, "FenvaFen", fenvaFen);
    }

    @Nullable
    public CustomerCar getElvetroCar() {
        String json = prefs.getString("ElvetroCar", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, new CustomerCarTypeToken().getType());
        }
        return null;
    }

    public void setElvetroCar(CustomerCar elvetroCar) {
        String elvetroCarJson = new Gson().toJson(elvetroCar);
        a_2.g(prefs, "ElvetroCar", elvetroCarJson);
    }

    public CustomerCar getSelectedCar() {
        return getElvetroCar();
    }

    public void setSelectedCar(CustomerCar car) {
        setElvetroCar(car);
    }

    @Nullable
    public Address getOrderAddress() {
        String orderAddressJson = prefs.getString("OrderAddress", null);
        if (orderAddressJson != null) {
            return MiscUtils.createGson().fromJson(orderAddressJson, new AddressTypeToken().getType());
        }
        return null;
    }

    public void setOrderAddress(Address orderAddress) {
        String orderAddressJson = new Gson().toJson(orderAddress);
        a_2.g(prefs, "OrderAddress", orderAddressJson);
    }

    @Nullable
    public Store getSelectedStore() {
        return getOrderStore();
    }

    public Store getOrderStore() {
        String json = prefs.getString("OrderStore", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, new StoreTypeToken().getType());
        }
        return null;
    }

    public void setOrderRatings(boolean ratings) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("OrderRatings", ratings);
        editor.apply();
    }

    /**
     * When a store is given while a campaign is stored, the campaign is turned into a JsonObject
     * and given a "location" property with the store id.
     */
    public void setOrderStore(Store orderStore) {
        if (this.getCampaignPromo() != null && orderStore != null) {
            JsonParser parser = new JsonParser();
            JsonObject obj = parser.parse(new Gson().toJson(this.getCampaignPromo())).getAsJsonObject();
            obj.addProperty("location", orderStore.getId());
        }
        // A null store serializes as the JSON text "null", which getOrderStore parses back to
        // null, so clearCart can pass null here.
        String orderStoreJson = new Gson().toJson(orderStore);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("OrderStore", orderStoreJson);
        // The store is written synchronously, so a getOrderStore or getStoreId right after this
        // call sees the new value.
        editor.commit();
    }

    public Application getCurrentStore() {
        return getApplication();
    }

    public Application getConfiguration() {
        return getApplication();
    }

    /**
     * getCurrentStore, getConfiguration and getBusiness all return this same stored Application,
     * or null when none is saved.
     */
    public Application getApplication() {
        String applicationJson = prefs.getString("Application", null);
        if (applicationJson != null) {
            return MiscUtils.createGson().fromJson(applicationJson, new ApplicationTypeToken().getType());
        }
        return null;
    }

    public void setApplication(Application application) {
        String applicationJson = new Gson().toJson(application);
        a_2.g(prefs, "Application", applicationJson);
    }

    @Nullable
    public SupportedCountry getCountry() {
        String countryJson = prefs.getString("Country", null);
        if (countryJson != null) {
            return MiscUtils.createGson().fromJson(countryJson, new SupportedCountryTypeToken().getType());
        }
        return null;
    }

    public void setCountry(SupportedCountry country) {
        String countryJson = new Gson().toJson(country);
        a_2.g(prefs, "Country", countryJson);
    }

    /*
     * Cards
     */
    @Nullable
    public List<CustomerCard> getCustomerCards() {
        // An absent key gives an empty list, not null.
        String json = prefs.getString("CustomerCards", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, new CustomerCardListTypeToken().getType());
        }
        return new ArrayList<>();
    }

    public void setCustomerCards(String customerCardsJson) {
        a_2.g(prefs, "CustomerCards", customerCardsJson);
    }

    /*
     * Cart
     */
    public void clearCart() {
        // Resets every order-scoped key, from cart lines and notes to order type, location, store,
        // address, car, delivery fields, coupon, campaign and saved cards, while leaving
        // favourites, language, concept and translations alone. Upsell goes back to its default of
        // true and the order type to NONE.
        setCartMenuItems(new ArrayList<>());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CartNotes", "");
        editor.apply();
        setUpsell(true);
        setOrderType(OrderType.NONE);
        setOrderLatitude(null);
        setOrderLongitude(null);
        setOrderStore(null);
        setOrderAddress(null);
        setElvetroCar(null);
        setOrderDeliveryAddress(null);
        setOrderDeliveryLatitude(null);
        setOrderDeliveryLongitude(null);
        setOrderDeliveryTelephone(null);
        setOrderDeliveryLabel(null);
        setOrderDeliveryInstructions(null);
        setCouponCode(null);
        setCouponName(null);
        setCouponMenuItem(null);
        setCampaignPromo(null);
        setFenvaFen("");
        setCampaignPromotion(null);
        setCampaignPromotionMenuItem(null);
        setCustomerCards(null);
    }

    /**
     * Returns an empty list when no cart is stored. Each call parses a new list, so changing it
     * has no effect until it is passed to setCartMenuItems.
     */
    @NonNull
    public ArrayList<MenuItem> getCartMenuItems() {
        String json = prefs.getString("CartMenuItems", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, new MenuItemListTypeToken().getType());
        }
        return new ArrayList<>();
    }

    /**
     * The whole list is serialized again on every change; there is no per-line update.
     */
    public void setCartMenuItems(@NonNull ArrayList<MenuItem> menuItems) {
        String menuItemsJson = new Gson().toJson(menuItems);
        a_2.g(prefs, "CartMenuItems", menuItemsJson);
    }

    public void setCartExpired(boolean cartExpired) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("CartExpired", cartExpired);
        editor.apply();
    }

    /*
     * Favorites
     */
    public Set<String> getFavorites() {
        // Returns an empty set when favourites were never saved.
        String json = prefs.getString("Favorites", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, new StringSetTypeToken().getType());
        }
        return new HashSet<>();
    }

    public void setFavorites(Set<String> favoriteIds) {
        String favoritesJson = new Gson().toJson(favoriteIds);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Favorites", favoritesJson);
        editor.commit();
    }

    @Nullable
    public MenuItem getFavoriteMenuItem() {
        String json = prefs.getString("FavoriteMenuItem", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, new MenuItemTypeToken().getType());
        }
        return null;
    }

    public void setFavoriteMenuItem(MenuItem item) {
        String itemJson = new Gson().toJson(item);
        a_2.g(prefs, "FavoriteMenuItem", itemJson);
    }

    @Nullable
    public MenuCategory getFavoriteMenuCategory() {
        String json = prefs.getString("FavoriteMenuCategory", null);
        if (json != null) {
            return MiscUtils.createGson().fromJson(json, new MenuCategoryTypeToken().getType());
        }
        return null;
    }

    public void setFavoriteMenuCategory(MenuCategory category) {
        String categoryJson = new Gson().toJson(category);
        a_2.g(prefs, "FavoriteMenuCategory", categoryJson);
    }

    /**
     * Returns an empty string when no table number is stored; the key is the only one here that
     * starts with a lowercase letter.
     */
    public String getDineInTableNumber() {
        String tableNumber = prefs.getString("dineInTableNumber", "");
        return tableNumber;
    }

    /**
     * Uses commit, so the table number is on disk before the method returns.
     */
    public void setDineInTableNumber(String tableNumber) {
        prefs.edit().putString("dineInTableNumber", tableNumber).commit();
    }

    /*
     * Supported Countries
     */
    public static List loadSupportedCountries(final Context context) {
        // The asset name is built by replacing dots with underscores, giving
        // "com_example_android.json". When that asset cannot be read, the generic
        // "SupportedCountry.json" is tried instead.
        JSONObject supportedCountriesJsonObj = MiscUtils.readJsonAsset(context, "com.example.android".replace(".", "_") + ".json");
        if (supportedCountriesJsonObj == null) {
            supportedCountriesJsonObj = MiscUtils.readJsonAsset(context, "SupportedCountry.json");
        }
        // A missing asset or JSON that fails to parse into SupportedCountryResponse gives an empty
        // list, so callers never receive null.
        if (supportedCountriesJsonObj != null) {
            SupportedCountryResponse response = null;
            final String supportedCountriesJson = supportedCountriesJsonObj.toString();
            final Gson gson = new Gson();
            try {
                response = gson.fromJson(supportedCountriesJson, SupportedCountryResponse.class);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            return response != null ? response.data : Collections.emptyList();
        }
        return Collections.emptyList();
    }

    /**
     * Merges with an equal cart line when one exists, otherwise appends the item, and then saves
     * the resulting list. The add_to_cart event is logged only for a new line, not for a quantity
     * merge.
     */
    public void addCartItem(MenuItem menuItem) {
        // Passing -1 as the index to skip compares the item against every cart line, since indexOf
        // returns -1 only for an element that is not in the list.
        Pair<Boolean, ArrayList<MenuItem>> boolArrayListPair = mergeIntoCart(-1, menuItem);
        if (!boolArrayListPair.first) {
            //Does not exist
            if (!i_2.j("getEnvironmentUrl()", "staging")) {
                AnalyticsTracker tracker = Analytics.tracker;
                if (tracker != null && !tracker.isDisabled()) {
                    tracker.logEvent("add_to_cart", null);
                }
            }
            boolArrayListPair.second.add(menuItem);
        }
        // When the item has notes and the cart then holds exactly one line, those notes are copied
        // onto that line, so a merged single line takes the newest notes. getNotes must not return
        // null here.
        if (!menuItem.getAttributes().getNotes().isEmpty() && boolArrayListPair.second.size() == 1) {
            boolArrayListPair.second.get(0).getAttributes().setNotes(menuItem.getAttributes().getNotes());
        }
        setCartMenuItems(boolArrayListPair.second);
    }

    /**
     * Reads the stored cart afresh and looks for the first line, other than the one at index, that
     * matches item on id, variants, drinks, fries, visible modifier groups, removed ingredients
     * and combo choices. On a match the item's quantity is added to that line. Returns whether a
     * merge happened, together with the list; the list is not saved here, so the caller must
     * persist it.
     */
    public Pair<Boolean, java.util.ArrayList<MenuItem>> mergeIntoCart(int index, MenuItem item) {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        // An empty or missing cart leaves the list empty, the loop never runs, and the result is
        // (false, []).
        String menuItemsJson = prefs.getString("CartMenuItems", null);
        if (menuItemsJson != null) {
            menuItems = MiscUtils.createGson().fromJson(menuItemsJson, new MenuItemListTypeToken().getType());
        }
        boolean duplicate = false;
        // duplicate carries the result of the current line through the checks in order; each stage
        // runs only while it is still true, so the first stage that fails decides the result.
        for (MenuItem _item : menuItems) {
            // Lets an edit screen compare an item against the rest of the cart without matching
            // the line it came from.
            if (index == menuItems.indexOf(_item)) continue;
            //Validate
            if (item.getId().equals(_item.getId())) {
                //Variants; the position of the matching variant picks the combo entry compared below
                int variantIndex;
                // When m_2.c returns 0 for both items, the variant check passes and combo entry 0
                // is compared later.
                if (m_2.c(item) == 0 && m_2.c(_item) == 0) {
                    duplicate = true;
                    variantIndex = 0;
                } else {
                    duplicate = false;
                    variantIndex = 0;
                    int position = 0;
                    // For each selected entry of the new item, the stored line must have a
                    // selected entry with the same id; one shared selection is enough to pass this
                    // stage.
                    Iterator iterator = android.support.v4.media.e.i(item);
                    while (iterator.hasNext()) {
                        ModifierItem modifierItem = (ModifierItem) iterator.next();
                        if (modifierItem.getAttributes().isSelected()) {
                            //Check if we have the same in the object to compare against
                            Iterator compareIterator = android.support.v4.media.e.i(_item);
                            while (compareIterator.hasNext()) {
                                ModifierItem _modifierItem = (ModifierItem) compareIterator.next();
                                if (_modifierItem.getAttributes().isSelected() && _modifierItem.getId().equals(modifierItem.getId())) {
                                    duplicate = true;
                                    variantIndex = position;
                                    break;
                                }
                                ++position;
                            }
                        }
                    }
                }
                //Drinks
                if (duplicate) {
                    // Two items with no drink modifiers pass. Otherwise they pass only if at least
                    // one selected drink id is shared, because a match sets duplicate and nothing
                    // resets it.
                    if (item.getDrinks().getModifierItems().size() == 0 && _item.getDrinks().getModifierItems().size() == 0) {
                        duplicate = true;
                    } else {
                        duplicate = false;
                        Iterator iterator = m_2.j(item);
                        while (iterator.hasNext()) {
                            ModifierItem modifierItem = (ModifierItem) iterator.next();
                            if (modifierItem.getAttributes().isSelected()) {
                                //Check if we have the same in the object to compare against
                                Iterator compareIterator = m_2.j(_item);
                                while (compareIterator.hasNext()) {
                                    ModifierItem _modifierItem = (ModifierItem) compareIterator.next();
                                    if (_modifierItem.getAttributes().isSelected() && _modifierItem.getId().equals(modifierItem.getId())) {
                                        duplicate = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                //Fries
                if (duplicate) {
                    // Same rule as for drinks: both empty passes, otherwise at least one selected
                    // fries id must appear in both.
                    if (item.getFries().getModifierItems().size() == 0 && _item.getFries().getModifierItems().size() == 0) {
                        duplicate = true;
                    } else {
                        duplicate = false;
                        Iterator iterator = a_2.f(item);
                        while (iterator.hasNext()) {
                            ModifierItem modifierItem = (ModifierItem) iterator.next();
                            if (modifierItem.getAttributes().isSelected()) {
                                //Check if we have the same in the object to compare against
                                Iterator compareIterator = a_2.f(_item);
                                while (compareIterator.hasNext()) {
                                    ModifierItem _modifierItem = (ModifierItem) compareIterator.next();
                                    if (_modifierItem.getAttributes().isSelected() && _modifierItem.getId().equals(modifierItem.getId())) {
                                        duplicate = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                //Modifier groups
                if (duplicate) {
                    // Groups whose visibility config starts as "hidden" (case-insensitive) are
                    // skipped on both sides, so only visible selected modifiers are compared.
                    if (item.getModifierGroups().size() == 0 && _item.getModifierGroups().size() == 0) {
                        duplicate = true;
                    } else {
                        //Ensure that we have the same modifier groups selected
                        HashMap<String, ModifierItem> group1Map = new HashMap<>();
                        HashMap<String, ModifierItem> group2Map = new HashMap<>();

                        // Selected modifiers are keyed by id; if an id appears in two groups, the
                        // later group's entry replaces the earlier one.
                        for (ModifierGroup modifierGroup : item.getModifierGroups()) {
                            VisibilityConfig visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig();
                            if (visibilityConfig != null
                                    && visibilityConfig.getInitialValue() != null
                                    && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                                continue;
                            }
                            for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                                if (modifierItem.getAttributes().isSelected()) {
                                    group1Map.put(modifierItem.getId(), modifierItem);
                                }
                            }
                        }
                        for (ModifierGroup modifierGroup : _item.getModifierGroups()) {
                            VisibilityConfig visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig();
                            if (visibilityConfig != null
                                    && visibilityConfig.getInitialValue() != null
                                    && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                                continue;
                            }
                            for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                                if (modifierItem.getAttributes().isSelected()) {
                                    group2Map.put(modifierItem.getId(), modifierItem);
                                }
                            }
                        }

                        //Compare equal keys
                        if (group1Map.size() == group2Map.size()
                                && group1Map.keySet().containsAll(group2Map.keySet())
                                && group2Map.keySet().containsAll(group1Map.keySet())) {
                            // The same set of selected ids on both sides is required. For example,
                            // {cheese} against {cheese, bacon} fails here before quantities are
                            // looked at.
                            duplicate = true;
                        } else {
                            duplicate = false;
                        }
                        //Ensure quantities similar per item selected
                        if (duplicate) {
                            // Every shared id must also have the same quantity, e.g. cheese with
                            // quantity 2 against cheese with quantity 1 is not a duplicate.
                            for (String key : group1Map.keySet()) {
                                duplicate = group1Map.get(key).getAttributes().getQuantity() == group2Map.get(key).getAttributes().getQuantity();
                                if (!duplicate) {
                                    break;
                                }
                            }
                        }
                    }
                }
                //Ingredients
                if (duplicate) {
                    // Compares the ingredients that are not selected, so two items from which the
                    // same ingredients were removed match, e.g. both without onion.
                    if (item.getIngredients().size() == 0 && _item.getIngredients().size() == 0) {
                        duplicate = true;
                    } else {
                        // If both lists are non-empty but nothing was removed on either side, both
                        // sets are empty and the stage passes.
                        HashSet<String> set1 = new HashSet<>();
                        HashSet<String> set2 = new HashSet<>();

                        for (Ingredient ingredient : item.getIngredients()) {
                            if (!ingredient.getAttributes().isSelected()) {
                                set1.add(ingredient.getId());
                            }
                        }
                        for (Ingredient ingredient : _item.getIngredients()) {
                            if (!ingredient.getAttributes().isSelected()) {
                                set2.add(ingredient.getId());
                            }
                        }

                        if (set1.size() == set2.size() && set1.containsAll(set2) && set2.containsAll(set1)) {
                            duplicate = true;
                        } else {
                            duplicate = false;
                        }
                    }
                }
                //Combos
                try {
                    // Runs only when both items are combos and the earlier checks passed; a combo
                    // against a non-combo keeps the earlier result. Any exception inside, such as
                    // an index past the end of a shorter list, is caught below and counts as not a
                    // duplicate.
                    if (item.isCombo) {
                        if (_item.isCombo) {
                            if (duplicate) {
                                //We need to check each and every selected item
                                if (item.combo.size() == _item.combo.size()) {
                                    // If either side's chosen combo entry has no components, no
                                    // further combo check is made and the earlier result stands.
                                    if (!item.combo.get(variantIndex).components.isEmpty() && !_item.combo.get(variantIndex).components.isEmpty()) {
                                        if (item.combo.get(variantIndex).components.size() == _item.combo.get(variantIndex).components.size()) {
                                            //Once a modifier group mismatched, later modifier groups are no longer compared
                                            boolean upsellFound = false;
                                            //Ensure that we have all items for each component selected
                                            for (int i = 0; i < item.combo.get(variantIndex).components.size(); ++i) {
                                                // A component with no items on one side passes only
                                                // if the other side also has no items.
                                                if (item.combo.get(variantIndex).components.get(i).items.isEmpty() || _item.combo.get(variantIndex).components.get(i).items.isEmpty()) {
                                                    if (_item.combo.get(variantIndex).components.get(i).items.size() != item.combo.get(variantIndex).components.get(i).items.size()) {
                                                        duplicate = false;
                                                        break;
                                                    }
                                                    continue;
                                                }
                                                // Items are compared by position, so both components
                                                // must list the same number of items.
                                                if (item.combo.get(variantIndex).components.get(i).items.size() != _item.combo.get(variantIndex).components.get(i).items.size()) {
                                                    duplicate = false;
                                                    break;
                                                }
                                                //Check that we have all items selected
                                                for (int j = 0; j < item.combo.get(variantIndex).components.get(i).items.size(); j++) {
                                                    // Only positions selected on at least one side are
                                                    // examined in detail; one selected and the other not
                                                    // fails, and neither selected is skipped.
                                                    if (item.combo.get(variantIndex).components.get(i).items.get(j).selected && _item.combo.get(variantIndex).components.get(i).items.get(j).selected ||
                                                            item.combo.get(variantIndex).components.get(i).items.get(j).selected || _item.combo.get(variantIndex).components.get(i).items.get(j).selected) {
                                                        if (item.combo.get(variantIndex).components.get(i).items.get(j).selected && _item.combo.get(variantIndex).components.get(i).items.get(j).selected) {
                                                            //Ensure we have the same IDs
                                                            if (!item.combo.get(variantIndex).components.get(i).items.get(j).id.equalsIgnoreCase(_item.combo.get(variantIndex).components.get(i).items.get(j).id)) {
                                                                duplicate = false;
                                                                break;
                                                            }
                                                            //Check modifiers
                                                            if (!item.combo.get(variantIndex).components.get(i).items.get(j).modifierGroups.isEmpty() && !_item.combo.get(variantIndex).components.get(i).items.get(j).modifierGroups.isEmpty()) {
                                                                // Modifier groups are compared by position, so both
                                                                // sides must have the same number of groups.
                                                                if (item.combo.get(variantIndex).components.get(i).items.get(j).modifierGroups.size() == _item.combo.get(variantIndex).components.get(i).items.get(j).modifierGroups.size()) {
                                                                    for (int k = 0; k < item.combo.get(variantIndex).components.get(i).items.get(j).modifierGroups.size(); k++) {
                                                                        //This is the modifier group list check modifier items
                                                                        HashSet<String> set1 = new HashSet<>();
                                                                        HashSet<String> set2 = new HashSet<>();
                                                                        ArrayList<ModifierItem> modifierItemList1 = new ArrayList<>();
                                                                        ArrayList<ModifierItem> modifierItemList2 = new ArrayList<>();
                                                                        // Selected modifiers with a non-zero quantity are
                                                                        // collected from both sides at the same position;
                                                                        // the loop length comes from the stored line's
                                                                        // group.
                                                                        for (int l = 0; l < _item.combo.get(variantIndex).components.get(i).items.get(j).modifierGroups.get(k).getModifierItems().size(); ++l) {
                                                                            ModifierItem modifierItem1 = item.combo.get(variantIndex).components.get(i).items.get(j).modifierGroups.get(k).getModifierItems().get(l);
                                                                            ModifierItem modifierItem2 = _item.combo.get(variantIndex).components.get(i).items.get(j).modifierGroups.get(k).getModifierItems().get(l);
                                                                            if (modifierItem1.getAttributes().isSelected() && modifierItem1.getAttributes().getQuantity() != 0) {
                                                                                set1.add(modifierItem1.getId());
                                                                                modifierItemList1.add(modifierItem1);
                                                                            }
                                                                            if (modifierItem2.getAttributes().isSelected() && modifierItem2.getAttributes().getQuantity() != 0) {
                                                                                set2.add(modifierItem2.getId());
                                                                                modifierItemList2.add(modifierItem2);
                                                                            }
                                                                        }
                                                                        // upsellFound is declared outside the component
                                                                        // loop, so after one mismatched group no later group
                                                                        // in any component is compared, and duplicate keeps
                                                                        // its false value.
                                                                        if (upsellFound) {
                                                                            continue;
                                                                        }
                                                                        // The sets of ids must be the same size and the
                                                                        // stored side's ids must all appear on the new side.
                                                                        duplicate = set1.size() == set2.size() && set1.containsAll(set2);
                                                                        if (duplicate) {
                                                                            //Ensure quantities similar per item selected
                                                                            for (ModifierItem modifierItem1 : modifierItemList1) {
                                                                                // Each collected quantity on the new side is checked
                                                                                // against every collected quantity on the stored
                                                                                // side, and any difference fails the group.
                                                                                boolean same_qty = true;
                                                                                for (ModifierItem modifierItem2 : modifierItemList2) {
                                                                                    if (modifierItem1.getAttributes().getQuantity() != modifierItem2.getAttributes().getQuantity()) {
                                                                                        same_qty = false;
                                                                                        break;
                                                                                    }
                                                                                }
                                                                                if (!same_qty) {
                                                                                    duplicate = false;
                                                                                    break;
                                                                                }
                                                                            }
                                                                        }
                                                                        if (!duplicate) {
                                                                            upsellFound = true;
                                                                        }
                                                                    }
                                                                } else {
                                                                    duplicate = false;
                                                                    break;
                                                                }
                                                            } else if (_item.combo.get(variantIndex).components.get(i).items.get(j).modifierGroups.size() != item.combo.get(variantIndex).components.get(i).items.get(j).modifierGroups.size()) {
                                                                duplicate = false;
                                                                break;
                                                            }
                                                        } else {
                                                            duplicate = false;
                                                            break;
                                                        }
                                                    } else if (_item.combo.get(variantIndex).components.get(i).items.get(j).selected != item.combo.get(variantIndex).components.get(i).items.get(j).selected) {
                                                        duplicate = false;
                                                        break;
                                                    }
                                                }
                                                if (!duplicate) {
                                                    break;
                                                }
                                            }
                                        } else {
                                            duplicate = false;
                                        }
                                    }
                                } else {
                                    //Sizes mismatch
                                    duplicate = false;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while walking the combo structure counts as not a duplicate, so
                    // the item is appended as a new line instead of being merged.
                    e.printStackTrace();
                    duplicate = false;
                }
            } else {
                //Different item
                duplicate = false;
            }
            // Only the first matching line is updated, because of the break below. For example, a
            // stored quantity of 2 plus an added quantity of 1 gives 3.
            if (duplicate) {
                //Check the quantity and merge the duplicate item
                menuItems.get(menuItems.indexOf(_item))
                        .getAttributes()
                        .setQuantity(_item.getAttributes().getQuantity() + item.getAttributes().getQuantity());
                // For a line already marked as upsell, the added quantity also increases its
                // upsell quantity, e.g. an upsell quantity of 1 plus 2 gives 3.
                if (_item.getAttributes().isUpsell()) {
                    _item.getAttributes().setUpsellQuantity(_item.getAttributes().isUpsell() ? _item.getAttributes().getUpsellQuantity() + item.getAttributes().getQuantity() : item.getAttributes().getQuantity());
                    _item.getAttributes().setUpsell(true);
                }
                break;
            }
        }

        // If no line matched, duplicate is false after the loop and the list is returned without
        // changes.
        return new Pair<>(duplicate, menuItems);
    }

    public Application getBusiness() {
        return getApplication();
    }

    /**
     * The customer is kept in SessionStore, not in this cache's preferences.
     */
    public com.ixravel.solosdk.api.models.objects.Customer getCustomer() {
        return SessionStore.getInstance().getCustomer();
    }

    public String getThemeColor() {
        return getColorMain();
    }

    public int getCartQuantity() {
        return getCartItemCount();
    }

    public ArrayList<MenuItem> getCartItems() {
        return getCartMenuItems();
    }

    public ArrayList<MenuItem> getMenuItems() {
        return getCartMenuItems();
    }

    public Set<String> getFavoriteIds() {
        return getFavorites();
    }

    public Address getSelectedAddress() {
        return getOrderAddress();
    }

    public String getSelectedAddressLine() {
        return getOrderDeliveryAddress();
    }

    /**
     * Returns the timestamp from setMenuCachedTime as text, or "0" before the menu is first
     * cached; it calls getInstance, so the instance must be assigned.
     */
    public static String getMenuVersion() {
        return String.valueOf(getInstance().prefs.getLong("MenuCached", 0L));
    }

    /**
     * Held only in memory, not in preferences, so both deep-link ids are lost when the object is
     * recreated.
     */
    public String deepLinkCategoryId;
    public String deepLinkMenuItemId;

    public String getDeepLinkCategoryId() {
        return deepLinkCategoryId;
    }

    public void setDeepLinkCategoryId(String categoryId) {
        deepLinkCategoryId = categoryId;
    }

    public String getDeepLinkMenuItemId() {
        return deepLinkMenuItemId;
    }

    public void setDeepLinkMenuItemId(String menuItemId) {
        deepLinkMenuItemId = menuItemId;
    }

    public String getLatitude() {
        return getOrderLatitude();
    }

    public String getLongitude() {
        return getOrderLongitude();
    }

    /**
     * Defaults to false and is never written by this class.
     */
    public boolean isReorderEnabled() {
        return prefs.getBoolean("ReorderEnabled", false);
    }

    @Nullable
    public Campaign getCampaign() {
        return getCampaignPromo();
    }

    public void setCampaign(Campaign campaign) {
        setCampaignPromo(campaign);
    }

    @Nullable
    public Promotion getPromotion() {
        return getCampaignPromotion();
    }

    @Nullable
    public Address getDeliveryAddress() {
        return getOrderAddress();
    }

    public String getDeliveryAddressLine() {
        return getOrderDeliveryAddress();
    }

    @Nullable
    public CustomerCar getCustomerCar() {
        return getElvetroCar();
    }

    /**
     * getCart, getCartItems and getMenuItems return a newly parsed copy of the same stored cart
     * list.
     */
    public ArrayList<MenuItem> getCart() {
        return getCartMenuItems();
    }

    /**
     * Counts units rather than lines, including the coupon and campaign items, the same as
     * getCartItemCount.
     */
    public int getCartCount() {
        return getCartItemCount();
    }

    public void setPromotion(Promotion promotion) {
        setCampaignPromotion(promotion);
    }

    public void setPromotionMenuItem(MenuItem menuItem) {
        setCampaignPromotionMenuItem(menuItem);
    }

    public void setCoupon(MenuItem couponMenuItem) {
        setCouponMenuItem(couponMenuItem);
    }

    /**
     * Despite its name, this writes the coupon name key, not an id.
     */
    public void setCouponId(String couponName) {
        setCouponName(couponName);
    }
}
