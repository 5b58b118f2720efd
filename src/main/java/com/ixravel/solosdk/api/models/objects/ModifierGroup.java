/*
 * Models a modifier group as read by Gson, combining its own fields with nested attributes,
 * relationships and a visibility config. Three extra fields with no JSON key hold derived data:
 * two id sets filled on demand from the relationships object, and a list of resolved modifier
 * items that callers store through a setter and read back sorted. The id getters add to their set
 * on every call and never clear it, so each returns every id gathered so far. The item getter
 * sorts a new list each time and leaves the stored order alone.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class ModifierGroup implements Serializable {

    @SerializedName("id")
    private String id = "";

    @SerializedName("code")
    private String code = "";

    /**
     * min and max also exist in ModifierGroupAttributes as minimum and maximum. The two pairs are
     * separate fields, and nothing in this class copies one into the other.
     */
    @SerializedName("min")
    private int min = 0;

    @SerializedName("max")
    private int max = 0;

    @SerializedName("display-order")
    private int displayOrder = 0;

    @SerializedName("exclude-modifiers")
    private ArrayList<Integer> excludeModifiers = new ArrayList<>();

    @SerializedName("excluded-locations")
    private List<Integer> excludedLocations = new ArrayList<>();

    @SerializedName("default-modifiers")
    private ArrayList<String> defaultModifiers = new ArrayList<>();

    @SerializedName("free-modifiers-count")
    private int freeModifiersCount = 0;

    @SerializedName("modifiers")
    private ArrayList<ModifierItem> modifiers = new ArrayList<>();

    /**
     * Starts as OPTIONS, so a group whose JSON lacks the key still has a type.
     */
    @SerializedName("modifier-group-type")
    private ModifierGroupType type = ModifierGroupType.OPTIONS;

    @SerializedName("attributes")
    private ModifierGroupAttributes attributes = new ModifierGroupAttributes();

    @SerializedName("relationships")
    private Relationships relationships = new Relationships();

    private Set<String> modifierItemsIds = new HashSet<>();

    private List<ModifierItem> modifierItems = new ArrayList<>();

    private Set<String> locationIds = new HashSet<>();
    @SerializedName("visibility-config")
    private VisibilityConfig visibilityConfig = new VisibilityConfig();

    /**
     * Public entry to the display-order comparison, usable as a method reference when callers sort
     * ModifierItem lists themselves.
     */
    public static int compareByDisplayOrder(ModifierItem a, ModifierItem b) {
        return compareItemsByDisplayOrder(a, b);
    }

    /**
     * Returns the difference of the two items' display orders: a negative result puts a first,
     * zero ties them, and a positive result puts b first. For orders 2 and 5 it gives -3.
     */
    private static int compareItemsByDisplayOrder(ModifierItem a, ModifierItem b) {
        return a.getAttributes().getDisplayOrder() - b.getAttributes().getDisplayOrder();
    }

    public ModifierGroupAttributes getAttributes() {
        return attributes;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns a fresh HashSet built from the list, so duplicates collapse, order is lost and
     * changes to the result do not touch this group. A null list gives an empty set.
     */
    public Set<String> getDefaultModifiers() {
        if (defaultModifiers != null) {
            return new HashSet<>(defaultModifiers);
        } else {
            return new HashSet<>();
        }
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Unlike getDefaultModifiers, this returns the stored list itself when present, so callers'
     * edits reach this group. Only the null case gives a new empty list, and that list is not
     * stored.
     */
    public ArrayList<Integer> getExcludeModifiers() {
        if (excludeModifiers != null) {
            return excludeModifiers;
        } else {
            return new ArrayList<>();
        }
    }

    public List<Integer> getExcludedLocations() {
        return excludedLocations;
    }

    public int getFreeModifiersCount() {
        return freeModifiersCount;
    }

    public String getId() {
        return id;
    }

    /**
     * Adds the id of every store in the relationships' locations to locationIds and returns that
     * same set. The set is never cleared, so ids from earlier calls or from setLocationIds stay in
     * it. The setLocationIds call reassigns the set the field already holds.
     */
    public Set<String> getLocationIds() {
        for (Store store :relationships.getLocations().getStores()) {
            locationIds.add(store.getId());
        }
        setLocationIds(locationIds);
        return locationIds;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    /**
     * Uses Kotlin's sortedWith, which copies into a new list and sorts it stably by display order.
     * Items with equal orders keep their stored order, and the stored list is not changed; for
     * stored orders 3, 1, 2 the result is 1, 2, 3.
     */
    public List<ModifierItem> getModifierItems() {
        return CollectionsKt.sortedWith(modifierItems, ModifierGroup::compareItemsByDisplayOrder);
    }

    /**
     * Works like getLocationIds: it adds the id of each modifier item in the relationships to the
     * same set and returns it, keeping every id from earlier calls.
     */
    public Set<String> getModifierItemsIds() {
        for (ModifierItem modifierItem :relationships.getModifiers().getModifierItems()) {
            modifierItemsIds.add(modifierItem.getId());
        }
        setModifierItemsIds(modifierItemsIds);
        return modifierItemsIds;
    }

    public ArrayList<ModifierItem> getModifiers() {
        return modifiers;
    }

    public Relationships getRelationships() {
        return relationships;
    }

    public ModifierGroupType getType() {
        return type;
    }

    public VisibilityConfig getVisibilityConfig() {
        return visibilityConfig;
    }

    public void setAttributes(ModifierGroupAttributes attributes) {
        this.attributes = attributes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDefaultModifiers(ArrayList<String> defaultModifiers) {
        this.defaultModifiers = defaultModifiers;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setExcludeModifiers(ArrayList<Integer> excludeModifiers) {
        this.excludeModifiers = excludeModifiers;
    }

    public void setExcludedLocations(List<Integer> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public void setFreeModifiersCount(int freeModifiersCount) {
        this.freeModifiersCount = freeModifiersCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocationIds(Set<String> locationIds) {
        this.locationIds = locationIds;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * The list given here is what getModifierItems() sorts; it is stored as passed.
     */
    public void setModifierItems(List<ModifierItem> modifierItems) {
        this.modifierItems = modifierItems;
    }

    public void setModifierItemsIds(Set<String> modifierItemsIds) {
        this.modifierItemsIds = modifierItemsIds;
    }

    public void setModifiers(ArrayList<ModifierItem> modifiers) {
        this.modifiers = modifiers;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    public void setType(ModifierGroupType type) {
        this.type = type;
    }

    public void setVisibilityConfig(VisibilityConfig visibilityConfig) {
        this.visibilityConfig = visibilityConfig;
    }
}
