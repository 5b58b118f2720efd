/*
 * Holds a modifier group's attribute block as Gson builds it from hyphenated JSON keys, with a
 * single-language name; ModifierGroupAttributesCdn.convert also builds one from the multi-language
 * form. Fields start with defaults, so keys missing from the JSON leave empty strings, zeros and
 * empty lists, with enabled set to 1, while the custom-field map object starts null. Two list
 * getters guard against null: default modifiers come back as a new deduplicated set, and excluded
 * locations as the stored list or a new empty one.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModifierGroupAttributes implements Serializable {

    @SerializedName("modifier-group-id")
    private String id = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("code")
    private String code = "";

    @SerializedName("label")
    private String label = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("image-uri")
    private String image = "";

    @SerializedName("display-order")
    private int displayOrder = 0;

    @SerializedName("minimum")
    private int minimum = 0;

    @SerializedName("maximum")
    private int maximum = 0;

    @SerializedName("free-modifiers-count")
    private int freeModifiersCount = 0;

    @SerializedName("enabled")
    private int enabled = 1;

    /**
     * No initializer, so it stays null unless the JSON or a setter provides one;
     * getCustomFieldMap() returns that null as is.
     */
    @SerializedName("custom-field-map")
    private ModifierGroupCustomFieldMap customFieldMap;
    /**
     * Declared as Object, so Gson fills it with whatever structure the "custom-fields" value has,
     * such as a map for a JSON object. It starts as an empty HashMap.
     */
    @SerializedName("custom-fields")
    public Object customField = new HashMap<String, Object>();
    public CustomFieldObject customFieldObjectMap = new CustomFieldObject();

    @SerializedName("visibility-config")
    private VisibilityConfig visibilityConfig = new VisibilityConfig();
    @SerializedName("default-modifiers")
    private ArrayList<String> defaultModifiers = new ArrayList<>();
    @SerializedName("excluded-locations")
    private List<Integer> excludedLocations = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public ModifierGroupCustomFieldMap getCustomFieldMap() {
        return customFieldMap;
    }

    /**
     * Copies the list into a new HashSet on each call. For ["a","b","a"] it returns {a, b}, and
     * edits to the result are not seen here.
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

    public int getEnabled() {
        return enabled;
    }

    /**
     * A null list yields a new empty list that is not stored, so adding to it changes nothing
     * here; otherwise the stored list itself is returned.
     */
    public List<Integer> getExcludedLocations() {
        return excludedLocations == null ? new ArrayList<>() : excludedLocations;
    }

    public int getFreeModifiersCount() {
        return freeModifiersCount;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getMinimum() {
        return minimum;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public VisibilityConfig getVisibilityConfig() {
        return visibilityConfig;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomFieldMap(ModifierGroupCustomFieldMap customFieldMap) {
        this.customFieldMap = customFieldMap;
    }

    public void setDefaultModifiers(ArrayList<String> defaultModifiers) {
        this.defaultModifiers = defaultModifiers;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    /**
     * Takes an ArrayList even though the field is declared as List; convert passes a fresh
     * ArrayList copy.
     */
    public void setExcludedLocations(ArrayList<Integer> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public void setFreeModifiersCount(int freeModifiersCount) {
        this.freeModifiersCount = freeModifiersCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisibilityConfig(VisibilityConfig visibilityConfig) {
        this.visibilityConfig = visibilityConfig;
    }
}
