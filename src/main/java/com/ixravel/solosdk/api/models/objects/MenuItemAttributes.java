/*
 * Holds one menu item's attributes, mapped by Gson from hyphenated JSON keys. Each field has a
 * default, so keys missing from the payload leave usable values instead of nulls; the per-location
 * price list is the only one that starts null. Getters and setters hand out and store the live
 * field objects, so lists and the custom-field object are shared with callers rather than copied.
 * The one computed read is the store-aware price lookup, which searches the per-location prices
 * first and falls back to the single base price.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuItemAttributes implements Serializable {

    @SerializedName("item-id")
    private int itemId = 0;

    @SerializedName("category-id")
    private int categoryId = 0;

    @SerializedName("name")
    private String name = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("notes")
    private String notes = "";

    @SerializedName("label")
    private String label = "";

    @SerializedName("image-uri")
    private String image = "";

    /**
     * Base price. getPrice() returns it, and getPrice(String) uses it whenever no per-location
     * entry matches.
     */
    @SerializedName("price")
    private double price = 0.0;
    /**
     * Unlike most fields this has no initializer, so it stays null when the JSON omits the key;
     * getPrice(String) checks for null before iterating.
     */
    @SerializedName("prices")
    private List<LocationPrice> prices;
    @SerializedName("calorie-count")
    private int calorieCount = 0;

    @SerializedName("calories")
    private String calories = "";

    /**
     * Defaults to 1 rather than 0, as upsellQuantity does below, so an item whose JSON has no
     * quantity key counts as one.
     */
    @SerializedName("quantity")
    private int quantity = 1;

    @SerializedName("display-order")
    private int displayOrder = 0;

    /**
     * These availability flags are ints rather than booleans, so the JSON must carry numbers for
     * them. enabled starts at 1 and the two disable flags start at 0.
     */
    @SerializedName("enabled")
    private int enabled = 1;

    @SerializedName("disable-for-pickup")
    private int disableForPickup = 0;

    @SerializedName("disable-for-delivery")
    private int disableForDelivery = 0;

    @SerializedName("has-timed-event")
    private boolean hasTimedEvent = false;

    @SerializedName("is-customizable")
    private boolean isCustomizable = false;

    @SerializedName("must-be-customized")
    private boolean mustBeCustomized = false;

    @SerializedName("is-upsell")
    private boolean isUpsell = false;

    @SerializedName("is-reorder")
    private boolean isReorder = false;

    @SerializedName("is-discount-allowed")
    private boolean isDiscountAllowed = false;

    @SerializedName("upsell-quantity")
    private int upsellQuantity = 1;

    /**
     * Starts as an empty JsonObject, so getCustomFields() returns a non-null object for items
     * whose JSON lacks the key, unless a setter stores null.
     */
    @SerializedName("custom-field-map")
    private JsonObject customFields = new JsonObject();
    @SerializedName("created-at")
    private String createdAt = "";

    @SerializedName("updated-id")
    private String updatedAt = "";

    @SerializedName("code")
    private String code = "";

    @SerializedName("active")
    private boolean active = true;
    private boolean isSelected = true;

    /**
     * Starts as an empty list. getModifiers() and getIngredients() return these lists themselves,
     * so a caller adding to the result changes this item.
     */
    @SerializedName("modifiers")
    private List<ModifierItem> modifiers = new ArrayList<>();

    @SerializedName("ingredients")
    private List<Ingredient> ingredients = new ArrayList<>();
    @SerializedName("is-promotion")
    private boolean isPromotion = false;
    @SerializedName("list-price")
    private double listPrice = 0;

    public int getCalorieCount() {
        return calorieCount;
    }

    public String getCalories() {
        return calories;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public JsonObject getCustomFields() {
        return customFields;
    }

    public String getDescription() {
        return description;
    }

    public int getDisableForDelivery() {
        return disableForDelivery;
    }

    public int getDisableForPickup() {
        return disableForPickup;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getImage() {
        return image;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }

    public boolean getIsPromotion() {
        return isPromotion;
    }

    public int getItemId() {
        return itemId;
    }

    public String getLabel() {
        return label;
    }

    public double getListPrice() {
        return listPrice;
    }

    public List<ModifierItem> getModifiers() {
        return modifiers;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public double getPrice() {
        return price;
    }
    /**
     * Looks up one store's price by comparing String.valueOf of each entry's location with storeId
     * and returning the first match. A null storeId, a null or empty price list, or no match all
     * fall back to the base price. For example, with prices [{location 12, price 4.5}] and a base
     * of 5.0, "12" gives 4.5 and "7" gives 5.0.
     */
    public double getPrice(String storeId) {
        if (storeId != null) {
            if (prices != null && prices.size() > 0) {
                for (LocationPrice price: prices) {
                    // The match is on string text, so storeId must be written exactly as the
                    // location's string form; with a numeric location of 12, "012" does not match.
                    if (String.valueOf(price.getLocation()).equals(storeId)) {
                        return price.getPrice();
                    }
                }
            }
        }
        return this.price;
    }
    public List<LocationPrice> getPrices() {
        return prices;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUpsellQuantity() {
        return upsellQuantity;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCustomizable() {
        return isCustomizable;
    }

    public boolean isDiscountAllowed() {
        return isDiscountAllowed;
    }

    public boolean isHasTimedEvent() {
        return hasTimedEvent;
    }

    public boolean isMustBeCustomized() {
        return mustBeCustomized;
    }

    public boolean isReorder() {
        return isReorder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isUpsell() {
        return isUpsell;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCalorieCount(int calorieCount) {
        this.calorieCount = calorieCount;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomFields(JsonObject customFields) {
        this.customFields = customFields;
    }

    public void setCustomizable(boolean customizable) {
        isCustomizable = customizable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisableForDelivery(int disableForDelivery) {
        this.disableForDelivery = disableForDelivery;
    }

    public void setDisableForPickup(int disableForPickup) {
        this.disableForPickup = disableForPickup;
    }

    public void setDiscountAllowed(boolean discountAllowed) {
        isDiscountAllowed = discountAllowed;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setHasTimedEvent(boolean hasTimedEvent) {
        this.hasTimedEvent = hasTimedEvent;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIngredients(List<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public void setIsPromotion(boolean promotion) {
        isPromotion = promotion;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setModifiers(List<ModifierItem> modifiers) {
        this.modifiers = modifiers;
    }

    public void setMustBeCustomized(boolean mustBeCustomized) {
        this.mustBeCustomized = mustBeCustomized;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Passing null is allowed; getPrice(String) then always returns the base price.
     */
    public void setPrices(List<LocationPrice> prices) {
        this.prices = prices;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReorder(boolean reorder) {
        isReorder = reorder;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpsell(boolean upsell) {
        isUpsell = upsell;
    }

    public void setUpsellQuantity(int upsellQuantity) {
        this.upsellQuantity = upsellQuantity;
    }
}
