/*
 * Holds a modifier group as read from JSON through Gson's field names, and the static convert
 * method turns it into a ModifierGroupAttributes carrying one language's name. Since the class has
 * a no-argument constructor, keys missing from the JSON keep the initial values set below. A JSON
 * null can still leave a reference field null, which is why several getters guard against it.
 * Convert copies the scalars and shares the custom-field and visibility objects by reference. It
 * rebuilds the default-modifier and excluded-location lists and does not carry modifiers or
 * exclude-modifiers.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModifierGroupAttributesCdn implements Serializable {

    @SerializedName("modifier-group-id")
    private String id = "";

    @SerializedName("name")
    private Translated name = new Translated();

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

    /**
     * Defaults to 1, so a payload without an enabled key reads as enabled.
     */
    @SerializedName("enabled")
    private int enabled = 1;

    /**
     * Has no initial value, so it stays null when the key is absent, and getCustomFieldMap and
     * convert pass that null along.
     */
    @SerializedName("custom-field-map")
    private ModifierGroupCustomFieldMap customFieldMap;
    /**
     * Declared as Object, so Gson builds whatever shape the JSON holds here, such as its own map
     * type for a JSON object, rather than the HashMap set here.
     */
    @SerializedName("custom-fields")
    public Object customField = new HashMap<String, Object>();
    /**
     * Has no SerializedName, so under Gson's default naming it is read from a key spelled exactly
     * as the field name.
     */
    public CustomFieldObject customFieldObjectMap = new CustomFieldObject();

    @SerializedName("visibility-config")
    private VisibilityConfig visibilityConfig = new VisibilityConfig();
    @SerializedName("default-modifiers")
    private ArrayList<String> defaultModifiers = new ArrayList<>();

    @SerializedName("excluded-locations")
    private List<Integer> excludedLocations = new ArrayList<>();
    @SerializedName("modifiers")
    private ArrayList<String> modifiers = new ArrayList<>();

    @SerializedName("exclude-modifiers")
    private ArrayList<String> excludeModifiers = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public ModifierGroupCustomFieldMap getCustomFieldMap() {
        return customFieldMap;
    }

    /**
     * Builds a new set on each call, so duplicates collapse and list order is lost; ["a","b","a"]
     * comes back as {a, b}. Changing the returned set leaves the field untouched, and a null field
     * gives an empty set.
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
     * Same copy-into-a-set behaviour as getDefaultModifiers, including an empty set for null.
     */
    public Set<String> getExcludeModifiers() {
        if (excludeModifiers != null) {
            return new HashSet<>(excludeModifiers);
        } else {
            return new HashSet<>();
        }
    }

    /**
     * Returns the stored list itself when present, so a caller's edits change this object. Only a
     * null field yields a fresh empty list.
     */
    public List<Integer> getExcludedLocations() {
        return excludedLocations == null ? new ArrayList<>() : excludedLocations;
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

    /**
     * Returns the field directly, with no null guard and no copy.
     */
    public ArrayList<String> getModifiers() {
        return modifiers;
    }

    /**
     * Matching ignores case, so "EN-US" selects English and "Fr" selects French. Every other
     * value, including "en" or an empty string, falls through to Arabic. A null language throws
     * NullPointerException, because equalsIgnoreCase is called on it.
     */
    public String getName(String language) {
        String value;
        if (language.equalsIgnoreCase("en-us")) {
            value = name.getEnglish();
        } else if (language.equalsIgnoreCase("fr")) {
            value = name.getFrench();
        } else {
            value = name.getArabic();
        }
        return value;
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

    public void setExcludeModifiers(ArrayList<String> excludeModifiers) {
        this.excludeModifiers = excludeModifiers;
    }

    public void setExcludedLocations(List<Integer> excludedLocations) {
        this.excludedLocations = excludedLocations;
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

    public void setModifiers(ArrayList<String> modifiers) {
        this.modifiers = modifiers;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisibilityConfig(VisibilityConfig visibilityConfig) {
        this.visibilityConfig = visibilityConfig;
    }

    public static ModifierGroupAttributes convert(ModifierGroupAttributesCdn modifierGroupAttributesCdn, String language) {
        ModifierGroupAttributes modifierGroupAttributes = new ModifierGroupAttributes();
        modifierGroupAttributes.setId(modifierGroupAttributesCdn.getId());
        modifierGroupAttributes.setName(modifierGroupAttributesCdn.getName(language));
        modifierGroupAttributes.setCode(modifierGroupAttributesCdn.getCode());
        modifierGroupAttributes.setLabel(modifierGroupAttributesCdn.getLabel());
        modifierGroupAttributes.setType(modifierGroupAttributesCdn.getType());
        modifierGroupAttributes.setImage(modifierGroupAttributesCdn.getImage());
        modifierGroupAttributes.setDisplayOrder(modifierGroupAttributesCdn.getDisplayOrder());
        modifierGroupAttributes.setMinimum(modifierGroupAttributesCdn.getMinimum());
        modifierGroupAttributes.setMaximum(modifierGroupAttributesCdn.getMaximum());
        // This and the next line share the same objects with the source, so a change made through
        // either one shows in both.
        modifierGroupAttributes.customField = modifierGroupAttributesCdn.customField;
        modifierGroupAttributes.customFieldObjectMap = modifierGroupAttributesCdn.customFieldObjectMap;
        modifierGroupAttributes.setEnabled(modifierGroupAttributesCdn.getEnabled());
        modifierGroupAttributes.setCustomFieldMap(modifierGroupAttributesCdn.getCustomFieldMap());
        modifierGroupAttributes.setVisibilityConfig(modifierGroupAttributesCdn.getVisibilityConfig());
        // Goes through the HashSet from getDefaultModifiers, so the new list has no duplicates and
        // follows the set's iteration order, not the JSON order.
        modifierGroupAttributes.setDefaultModifiers(new ArrayList<>(modifierGroupAttributesCdn.getDefaultModifiers()));
        // Copies the list so the result does not share the source's excluded-locations list, which
        // getExcludedLocations returns without copying.
        modifierGroupAttributes.setExcludedLocations(new ArrayList<>(modifierGroupAttributesCdn.getExcludedLocations()));
        return modifierGroupAttributes;
    }

}
