/*
 * Models one menu item. Gson fills the annotated fields from JSON, while fields without a key,
 * such as calculatedPrice, cartAddedTime, itemNote, the order lists and the id sets, change here
 * only through setters or derived getters. The id-set getters rebuild ids from the relationships
 * block on each call and keep adding to the same sets. getPrice(String) returns a matching
 * location price, falling back to the base price. toCdn copies the flat values held in attributes
 * into the top-level fields that getName, getDescription and getPrice report, so attributes must
 * be populated before it runs; toCdn(String) then replaces the price with a location-specific one.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.order.OrderIngredient;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class MenuItem implements Serializable {

    @SerializedName("id")
    private String id = "";
    @SerializedName("code")
    private String code = "";
    @SerializedName("display-order")
    private int displayOrder = 0;
    @SerializedName("name")
    private Translated name = new Translated();
    @SerializedName("description")
    private Translated description = new Translated();
    @SerializedName("image-uri")
    private String image = "";
    @SerializedName("quantity")
    private int quantity = 0;
    @SerializedName("price")
    private double price = 0;
    /**
     * Unlike the other lists, this one has no default, so it stays null when the JSON omits
     * prices. getPrice(String) checks for null before looping.
     */
    @SerializedName("prices")
    private List<LocationPrice> prices;
    @SerializedName("calorie-count")
    private int calorieCount = 0;
    @SerializedName("calories")
    private String calories = "";
    @SerializedName("enabled")
    private int enabled = 0;
    @SerializedName("is-customizable")
    private boolean isCustomizable = false;
    @SerializedName("must-be-customized")
    private boolean mustBeCustomized = false;
    @SerializedName("is-combo")
    public boolean isCombo = false;

    @SerializedName("sandwich-menu-item")
    public MenuItem sandwichMenuItem;

    @SerializedName("combo")
    public List<MenuItemCombo> combo = new ArrayList<MenuItemCombo>();

    @SerializedName("attributes")
    private MenuItemAttributes attributes = new MenuItemAttributes();
    @SerializedName("relationships")
    private Relationships relationships = new Relationships();
    @SerializedName("links")
    private HashMap<String, String> links = new HashMap<>();
    @Expose
    @SerializedName("type")
    private String type = "";

    @SerializedName("modifiers")
    private List<ModifierItem> modifiers = new ArrayList<>();

    /**
     * These local values have no JSON key. isPromo is separate from isPromotion, which is read
     * from the is-promotion key and has its own getter and setter.
     */
    private boolean isBreakfast = false;
    private boolean isPromo = false;
    private int menuCategoryIndex = 0;
    private double calculatedPrice = 0;
    private boolean isFreeItem = false;

    private double eligibilityMinCartVal = 0;

    /**
     * Id caches filled by the matching getters from relationships. Each cache only grows, because
     * those getters add ids without clearing the set.
     */
    private Set<String> modifierGroupsIds = new HashSet<>();
    private Set<String> modifierItemsIds = new HashSet<>();
    private Set<String> ingredientsIds = new HashSet<>();
    private Set<String> allergenIds = new HashSet<>();
    private Set<String> locationIds = new HashSet<>();

    /**
     * The four groups start as empty ModifierGroup objects, so getters never return null unless a
     * setter passes one in.
     */
    private ModifierGroup sizes = new ModifierGroup();
    private ModifierGroup drinks = new ModifierGroup();
    private ModifierGroup fries = new ModifierGroup();
    private ModifierGroup burgerModifiers = new ModifierGroup();

    /**
     * The item-ingredients key holds full Ingredient objects, which getIngredients returns sorted.
     * The separate ingredients key is stored in ingredientIds further down.
     */
    @SerializedName("item-ingredients")
    private List<Ingredient> ingredients = new ArrayList<>();

    private List<OrderIngredient> orderIngredients = new ArrayList<>();

    private List<ModifierGroup> modifierGroups = new ArrayList<>();

    private List<ModifierItem> modifierItems = new ArrayList<>();

    private List<OrderModifierItem> orderModifierItems = new ArrayList<>();

    /**
     * Both maps are declared as HashMap but built as LinkedHashMap, so iteration follows insertion
     * order until a setter swaps in another map.
     */
    private HashMap<String, ModifierItem> modifierItemsMap = new LinkedHashMap<>();
    private HashMap<String, OrderModifierItem> orderModifierItemsMap = new LinkedHashMap<>();

    @SerializedName("item-allergens")
    private List<Allergen> allergens = new ArrayList<>();

    private HashMap<String, Store> disabledStores = new HashMap<>();

    @SerializedName("is-promotion")
    private boolean isPromotion = false;

    @SerializedName("ingredients")
    private ArrayList<Ingredient> ingredientIds = new ArrayList<>();

    @SerializedName("modifier-groups")
    private ArrayList<ModifierGroup> modifierGroupIds = new ArrayList<>();


    @SerializedName("allergens")
    private ArrayList<String> allergensIds = new ArrayList<>();


    @SerializedName("excluded-locations")
    private List<String> excludedLocations = new ArrayList<>();

    @SerializedName("out-of-stock-locations")
    private List<String> outOfStockLocations = new ArrayList<>();

    @SerializedName("excluded-apps")
    private List<String> excludedApps = new ArrayList<>();

    // custom-fields
    @SerializedName("custom-fields")
    public Object customField = new HashMap<String, Object>();

    public boolean isSandwichOnly = false;
    public CustomFieldObject customFieldObjectMap = new CustomFieldObject();

    /**
     * Repeats the defaults for id and attributes. Because a no-argument constructor exists, Gson
     * uses it, so JSON keys that are absent keep the initializer defaults of every field.
     */
    public MenuItem() {
        this.id = "";
        this.attributes = new MenuItemAttributes();
    }


    private String cartAddedTime = "";

    @SerializedName("disable-for-pickup")
    private int disableForPickup = 0;

    @SerializedName("disable-for-delivery")
    private int disableForDelivery = 0;

    @SerializedName("list-price")
    private double listPrice = 0.0;

    private String itemNote = "";

    public Set<String> getAllergenIds() {
        // Reads allergen ids from relationships, not from the allergens key. Ids are added to the
        // cached set without clearing it, so they stay across calls and a repeated id is kept
        // once.
        for (Allergen ingredient : relationships.getAllergens().getAllergens()) {
            allergenIds.add(ingredient.getId());
        }
        setAllergenIds(allergenIds);
        return allergenIds;
    }

    public List<Allergen> getAllergens() {
        return allergens;
    }

    public ArrayList<String> getAllergensIds() {
        return allergensIds;
    }

    public MenuItemAttributes getAttributes() {
        return attributes;
    }

    public static int compareIngredientsByDisplayOrder(Ingredient ingredient, Ingredient b) {
        // Ascending comparator on attributes display order. A negative result places the first
        // argument first; for example, orders 2 and 5 give -3, so the order-2 ingredient sorts
        // ahead.
        return (ingredient.getAttributes().getDisplayOrder() - b.getAttributes().getDisplayOrder());
    }

    public static int compareModifierGroupsByDisplayOrder(ModifierGroup modifierGroup, ModifierGroup b) {
        return (modifierGroup.getAttributes().getDisplayOrder() - b.getAttributes().getDisplayOrder());
    }

    public ModifierGroup getBurgerModifiers() {
        return burgerModifiers;
    }

    public double getCalculatedPrice() {
        return calculatedPrice;
    }

    public int getCalorieCount() {
        return calorieCount;
    }

    public String getCalories() {
        return calories;
    }

    public String getCartAddedTime() {
        return cartAddedTime;
    }

    public String getCode() {
        return code;
    }

    public String getDescription(String lang) {
        // Uses the same language choice as getName: "en-us" or "fr", ignoring case, and Arabic for
        // anything else. A null lang throws NullPointerException.
        if (lang.equalsIgnoreCase("en-us")) {
            return this.description.getEnglish();
        } else if (lang.equalsIgnoreCase("fr")) {
            return this.description.getFrench();
        } else {
            return this.description.getArabic();
        }
    }

    public int getDisableForDelivery() {
        return disableForDelivery;
    }

    public int getDisableForPickup() {
        return disableForPickup;
    }

    public HashMap<String, Store> getDisabledStores() {
        return disabledStores;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public ModifierGroup getDrinks() {
        return drinks;
    }

    public double getEligibilityMinCartVal() {
        return eligibilityMinCartVal;
    }

    public int getEnabled() {
        return enabled;
    }

    public List<String> getExcludedApps() {
        return excludedApps;
    }

    public List<String> getExcludedLocations() {
        return excludedLocations;
    }

    public ModifierGroup getFries() {
        return fries;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<Ingredient> getIngredientIds() {
        return ingredientIds;
    }

    public List<Ingredient> getIngredients() {
        // Sorts a shallow copy, so the stored list keeps its own order and callers cannot reorder
        // it through the result. The Ingredient objects themselves are still shared with the
        // stored list.
        List<Ingredient> sortedIngredients = new ArrayList<>(ingredients);
        Collections.sort(sortedIngredients, MenuItem::compareIngredientsByDisplayOrder);
        return sortedIngredients;
    }

    public Set<String> getIngredientsIds() {
        // Follows the same accumulating pattern as getAllergenIds, here drawing ids from the
        // ingredients inside relationships.
        for (Ingredient ingredient : relationships.getIngredients().getIngredients()) {
            ingredientsIds.add(ingredient.getId());
        }
        setIngredientsIds(ingredientsIds);
        return ingredientsIds;
    }

    public boolean getIsPromotion() {
        return isPromotion;
    }

    public String getItemNote() {
        return itemNote;
    }

    public HashMap<String, String> getLinks() {
        return links;
    }

    public double getListPrice() {
        return listPrice;
    }

    public Set<String> getLocationIds() {
        // Gathers store ids from the locations in relationships, using the same
        // add-without-clearing pattern.
        for (com.ixravel.solosdk.api.models.objects.Store store : relationships.getLocations().getStores()) {
            locationIds.add(store.getId());
        }
        setLocationIds(locationIds);
        return locationIds;
    }

    public int getMenuCategoryIndex() {
        return menuCategoryIndex;
    }

    public ArrayList<ModifierGroup> getModifierGroupIds() {
        return modifierGroupIds;
    }

    public List<ModifierGroup> getModifierGroups() {
        // Returns a sorted copy in the same way as getIngredients. toCdn writes this copy back
        // through setModifierGroups, so after toCdn the stored list is itself in display order.
        List<ModifierGroup> sortedGroups = new ArrayList<>(modifierGroups);
        Collections.sort(sortedGroups, MenuItem::compareModifierGroupsByDisplayOrder);
        return sortedGroups;
    }

    public Set<String> getModifierGroupsIds() {
        for (ModifierGroup ingredient : relationships.getModifierGroups().getModifierGroups()) {
            modifierGroupsIds.add(ingredient.getId());
        }
        setModifierGroupsIds(modifierGroupsIds);
        return modifierGroupsIds;
    }

    public List<ModifierItem> getModifierItems() {
        return modifierItems;
    }

    public Set<String> getModifierItemsIds() {
        // Reads modifier item ids from relationships. This is separate from the list stored under
        // the modifiers key and from modifierItems.
        for (ModifierItem ingredient : relationships.getModifiers().getModifierItems()) {
            modifierItemsIds.add(ingredient.getId());
        }
        setModifierItemsIds(modifierItemsIds);
        return modifierItemsIds;
    }

    public HashMap<String, ModifierItem> getModifierItemsMap() {
        return modifierItemsMap;
    }

    public List<ModifierItem> getModifiers() {
        return modifiers;
    }

    public String getName(String lang) {
        if (lang.equalsIgnoreCase("en-us")) {
            return this.name.getEnglish();
        } else if (lang.equalsIgnoreCase("fr")) {
            return this.name.getFrench();
        } else {
            return this.name.getArabic();
        }
    }

    public List<OrderIngredient> getOrderIngredients() {
        return orderIngredients;
    }

    public List<OrderModifierItem> getOrderModifierItems() {
        return orderModifierItems;
    }

    public HashMap<String, OrderModifierItem> getOrderModifierItemsMap() {
        return orderModifierItemsMap;
    }

    public List<String> getOutOfStockLocations() {
        return outOfStockLocations;
    }

    public double getPrice() {
        // Returns the base price, which toCdn overwrites from attributes and toCdn(String) then
        // replaces with the location price.
        return price;
    }


    public double getPrice(String locationId) {
        // Returns the price of the first LocationPrice whose location, turned into a string,
        // equals locationId; for example, if getLocation returns 12, it matches "12". A null
        // locationId, a null or empty prices list, or no match all fall back to the base price.
        if (locationId != null && prices != null && prices.size() > 0) {
            for (LocationPrice locationPrice : prices) {
                if (String.valueOf(locationPrice.getLocation()).equals(locationId)) {
                    return locationPrice.getPrice();
                }
            }
        }
        return price;
    }

    public List<LocationPrice> getPrices() {
        return prices;
    }

    public int getQuantity() {
        return quantity;
    }

    public Relationships getRelationships() {
        return relationships;
    }

    public ModifierGroup getSizes() {
        return sizes;
    }

    public String getType() {
        return type;
    }

    public boolean isBreakfast() {
        return isBreakfast;
    }

    public boolean isCustomizable() {
        return isCustomizable;
    }

    public boolean isFreeItem() {
        return isFreeItem;
    }

    public boolean isMustBeCustomized() {
        return mustBeCustomized;
    }

    public boolean isPromo() {
        return isPromo;
    }

    public void setAllergenIds(Set<String> allergenIds) {
        this.allergenIds = allergenIds;
    }

    public void setAllergens(List<Allergen> allergens) {
        this.allergens = allergens;
    }

    public void setAllergensIds(ArrayList<String> allergensIds) {
        this.allergensIds = allergensIds;
    }

    public void setAttributes(MenuItemAttributes attributes) {
        this.attributes = attributes;
    }

    public void setBreakfast(boolean breakfast) {
        isBreakfast = breakfast;
    }

    public void setBurgerModifiers(ModifierGroup burgerModifiers) {
        this.burgerModifiers = burgerModifiers;
    }

    public void setCalculatedPrice(double calculatedPrice) {
        this.calculatedPrice = calculatedPrice;
    }

    public void setCalorieCount(int calorieCount) {
        this.calorieCount = calorieCount;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setCartAddedTime(String cartAddedTime) {
        this.cartAddedTime = cartAddedTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomizable(boolean customizable) {
        isCustomizable = customizable;
    }

    public void setDescription(Translated description) {
        this.description = description;
    }

    public void setDisableForDelivery(int disableForDelivery) {
        this.disableForDelivery = disableForDelivery;
    }

    public void setDisableForPickup(int disableForPickup) {
        this.disableForPickup = disableForPickup;
    }

    public void setDisabledStores(HashMap<String, Store> disabledStores) {
        this.disabledStores = disabledStores;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setDrinks(ModifierGroup drinks) {
        this.drinks = drinks;
    }

    public void setEligibilityMinCartVal(double eligibilityMinCartVal) {
        this.eligibilityMinCartVal = eligibilityMinCartVal;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setExcludedApps(List<String> excludedApps) {
        this.excludedApps = excludedApps;
    }

    public void setExcludedLocations(List<String> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public void setFreeItem(boolean freeItem) {
        isFreeItem = freeItem;
    }

    public void setFries(ModifierGroup fries) {
        this.fries = fries;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIngredientIds(ArrayList<Ingredient> ingredientIds) {
        this.ingredientIds = ingredientIds;
    }

    public void setIngredients(List<Ingredient> ingredients) {
        this.ingredients = ingredients;
    }

    public void setIngredientsIds(Set<String> ingredientsIds) {
        this.ingredientsIds = ingredientsIds;
    }

    public void setIsPromotion(boolean promotion) {
        this.isPromotion = promotion;
    }

    public void setItemNote(String itemNote) {
        this.itemNote = itemNote;
    }

    public void setLinks(HashMap<String, String> links) {
        this.links = links;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setLocationIds(Set<String> locationIds) {
        this.locationIds = locationIds;
    }

    public void setMenuCategoryIndex(int menuCategoryIndex) {
        this.menuCategoryIndex = menuCategoryIndex;
    }

    public void setModifierGroupIds(ArrayList<ModifierGroup> modifierGroupIds) {
        this.modifierGroupIds = modifierGroupIds;
    }

    public void setModifierGroups(List<ModifierGroup> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }

    public void setModifierGroupsIds(Set<String> modifierGroupsIds) {
        this.modifierGroupsIds = modifierGroupsIds;
    }

    public void setModifierItems(List<ModifierItem> modifierItems) {
        this.modifierItems = modifierItems;
    }

    public void setModifierItemsIds(Set<String> modifierItemsIds) {
        this.modifierItemsIds = modifierItemsIds;
    }


    public void setModifierItemsMap(HashMap<String, ModifierItem> modifierItemsMap) {
        this.modifierItemsMap = modifierItemsMap;
    }

    public void setModifiers(List<ModifierItem> modifiers) {
        this.modifiers = modifiers;
    }

    public void setMustBeCustomized(boolean mustBeCustomized) {
        this.mustBeCustomized = mustBeCustomized;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public void setOrderIngredients(List<OrderIngredient> orderIngredients) {
        this.orderIngredients = orderIngredients;
    }

    public void setOrderModifierItems(List<OrderModifierItem> orderModifierItems) {
        this.orderModifierItems = orderModifierItems;
    }

    public void setOrderModifierItemsMap(HashMap<String, OrderModifierItem> orderModifierItemsMap) {
        this.orderModifierItemsMap = orderModifierItemsMap;
    }

    public void setOutOfStockLocations(List<String> outOfStockLocations) {
        this.outOfStockLocations = outOfStockLocations;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrices(List<LocationPrice> prices) {
        this.prices = prices;
    }

    public void setPromo(boolean promo) {
        isPromo = promo;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    public void setSizes(ModifierGroup sizes) {
        this.sizes = sizes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void toCdn() {
        // Every step reads from attributes, so attributes must already hold the item's values.
        // Only the top-level fields change, and attributes itself is left as it is.
        setCode(this.attributes.getCode());
        setDisplayOrder(this.attributes.getDisplayOrder());
        Translated translated = new Translated();
        // attributes carries a single name string, so all three languages receive it and getName
        // returns the same text for any lang. The description below is handled the same way.
        translated.setArabic(this.attributes.getName());
        translated.setEnglish(this.attributes.getName());
        translated.setFrench(this.attributes.getName());
        setName(translated);
        Translated desc = new Translated();
        desc.setArabic(this.attributes.getDescription());
        desc.setEnglish(this.attributes.getDescription());
        desc.setFrench(this.attributes.getDescription());
        setDescription(desc);
        setImage(this.attributes.getImage());
        setPrice(this.attributes.getPrice());
        setCalorieCount(this.attributes.getCalorieCount());
        setCalories(this.attributes.getCalories());
        setEnabled(this.attributes.getEnabled());
        setCustomizable(this.attributes.isCustomizable());
        setMustBeCustomized(this.attributes.isMustBeCustomized());
        setPromo(this.isPromo());
        setDisableForDelivery(this.attributes.getDisableForDelivery());
        setDisableForPickup(this.attributes.getDisableForPickup());
        // Replaces the stored groups with their sorted copy, which fixes the display order in the
        // stored list itself.
        setModifierGroups(getModifierGroups());
        setListPrice(getListPrice());
        setItemNote(getItemNote());
    }

    public void toCdn(String location) {
        // The full copy runs first because toCdn sets price from attributes. The location price
        // has to overwrite that value afterwards, so these two steps cannot be swapped.
        toCdn();
        setPrice(this.attributes.getPrice(location));
    }
}
