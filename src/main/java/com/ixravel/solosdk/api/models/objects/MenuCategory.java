/*
 * Holds one menu category as Gson reads it through the @SerializedName keys, along with the menu
 * item lists and location set that callers attach to it. Every field starts with a non-null
 * default, so keys missing from the JSON leave empty strings, zero, empty lists or an empty
 * Translated. The two item getters sort the stored lists in place by each item's attributes
 * display order. getLocationIds rebuilds store ids from the relationships block on every call.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MenuCategory implements Serializable {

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
    @SerializedName("enabled")
    private int enabled = 0;
    @SerializedName("attributes")
    private MenuCategoryAttributes attributes = new MenuCategoryAttributes();
    @SerializedName("relationships")
    private Relationships relationships = new Relationships();

    /**
     * Neither list has a JSON key. Each getter below sorts its list in place, so any caller
     * holding a reference to the list also sees the new order.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    private List<MenuItem> groupedMenuItems = new ArrayList<>();

    /**
     * This set is filled by getLocationIds from relationships. It only grows, because nothing in
     * this class removes ids from it.
     */
    private Set<String> locationIds = new HashSet<>();

    /**
     * Stored as a list to match the JSON. getExcludedLocations hands out a deduplicated copy
     * instead of this list.
     */
    @SerializedName("excluded-locations")
    private ArrayList<String> excludedLocations = new ArrayList<>();

    @SerializedName("excluded-apps")
    private ArrayList<String> excludedApps = new ArrayList<>();

    public MenuCategoryAttributes getAttributes() {
        return attributes;
    }

    public String getCode() {
        return code;
    }

    public Translated getDescription() {
        return description;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getEnabled() {
        return enabled;
    }

    public List<String> getExcludedApps() {
        return excludedApps;
    }

    public Set<String> getExcludedLocations() {
        // Builds a fresh HashSet on each call, so duplicate ids collapse and changes to the result
        // never reach the stored list. A list nulled through setExcludedLocations yields an empty
        // set.
        if (excludedLocations != null) {
            return new HashSet<>(excludedLocations);
        }
        return new HashSet<>();
    }

    public List<MenuItem> getGroupedMenuItems() {
        // Sorts in ascending attributes display order, so items with orders 3, 1 and 2 come back
        // as 1, 2, 3. Collections.sort is stable, so items with equal orders keep their current
        // relative order.
        Collections.sort(groupedMenuItems, new Comparator<MenuItem>() {
            @Override
            public int compare(MenuItem menuItem, MenuItem t1) {
                return menuItem.getAttributes().getDisplayOrder() - t1.getAttributes().getDisplayOrder();
            }
        });
        return groupedMenuItems;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Set<String> getLocationIds() {
        // Adds each store id to the existing set without clearing it first. Ids gathered from an
        // earlier relationships object therefore remain, and a repeated id is kept once.
        for (com.ixravel.solosdk.api.models.objects.Store store : relationships.getLocations().getStores()) {
            locationIds.add(store.getId());
        }
        setLocationIds(locationIds);
        return locationIds;
    }

    public List<MenuItem> getMenuItems() {
        // Applies the same stable, in-place ascending sort as getGroupedMenuItems, then returns
        // the stored list itself.
        Collections.sort(menuItems, new Comparator<MenuItem>() {
            @Override
            public int compare(MenuItem menuItem, MenuItem t1) {
                return menuItem.getAttributes().getDisplayOrder() - t1.getAttributes().getDisplayOrder();
            }
        });
        return menuItems;
    }

    public String getName(String lang) {
        // Only "en-us" and "fr", matched ignoring case, select English or French. Any other code
        // falls through to Arabic, and a null lang throws NullPointerException.
        if (lang.equalsIgnoreCase("en-us")) {
            return this.name.getEnglish();
        } else if (lang.equalsIgnoreCase("fr")) {
            return this.name.getFrench();
        } else {
            return this.name.getArabic();
        }
    }

    public Relationships getRelationships() {
        return relationships;
    }

    public void setAttributes(MenuCategoryAttributes attributes) {
        this.attributes = attributes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(Translated description) {
        this.description = description;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setExcludedApps(ArrayList<String> excludedApps) {
        this.excludedApps = excludedApps;
    }

    public void setExcludedLocations(ArrayList<String> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public void setGroupedMenuItems(List<MenuItem> groupedMenuItems) {
        this.groupedMenuItems = groupedMenuItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocationIds(Set<String> locationIds) {
        this.locationIds = locationIds;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }
}
