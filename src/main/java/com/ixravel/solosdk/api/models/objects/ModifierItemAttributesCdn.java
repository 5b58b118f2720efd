/*
 * Holds the same modifier attributes as ModifierItemAttributes, except that the name key holds a
 * Translated value with several languages instead of one string. convert turns an instance into a
 * ModifierItemAttributes for one locale: getName picks the string for that locale, and every other
 * shared field is copied across as is. Reference fields are shared rather than copied, so both
 * objects see later changes to them. This includes the Translated name, the custom-field
 * containers, the modifier group and the excluded-location list. The target's yourWayStubLabel has
 * no counterpart here and stays unset.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifierItemAttributesCdn implements Serializable {

    @SerializedName("modifier-id")
    private String id = "";
    /**
     * Read from the name key as a Translated object; getName resolves it to one language and
     * getTranslatedName returns it whole.
     */
    @SerializedName("name")
    private Translated name = new Translated();
    @SerializedName("code")
    private String code = "";
    @SerializedName("image-uri")
    private String image = "";
    @SerializedName("price")
    private double price = 0;
    @SerializedName("quantity")
    private int quantity = 1;
    @SerializedName("display-order")
    private int displayOrder = 0;
    @SerializedName("enabled")
    private int enabled = 1;
    @SerializedName("minimum")
    private int minimum = 0;
    @SerializedName("maximum")
    private int maximum = 0;
    @SerializedName("custom-field-map")
    private JsonObject customFields = new JsonObject();
    @SerializedName("custom-fields")
    public Object customField = new HashMap<String, Object>();
    public CustomFieldObject customFieldObjectMap = new CustomFieldObject();
    @SerializedName("modifier-group")
    private ModifierGroup modifierGroup = new ModifierGroup();
    @SerializedName("excluded-locations")
    private List<Integer> excludedLocations = new ArrayList<>();

    private boolean selected = false;

    /**
     * Assigns each field through a setter, except customField and customFieldObjectMap, which are
     * public and assigned directly, and excludedLocations, which is read from the field rather
     * than its getter. Neither the source nor locale may be null, because getName calls
     * equalsIgnoreCase on the locale. For example, converting with locale "fr" gives a target
     * whose name is the French string and whose translatedName is this object's own Translated
     * instance.
     */
    public static ModifierItemAttributes convert(ModifierItemAttributesCdn modifierItemAttributesCdn, String locale) {
        ModifierItemAttributes modifierItemAttributes = new ModifierItemAttributes();
        modifierItemAttributes.setId(modifierItemAttributesCdn.getId());
        // Resolved once here; showing a different language later needs another convert call, since
        // the target's name is a plain string.
        modifierItemAttributes.setName(modifierItemAttributesCdn.getName(locale));
        modifierItemAttributes.setTranslatedName(modifierItemAttributesCdn.getTranslatedName());
        modifierItemAttributes.setCode(modifierItemAttributesCdn.getCode());
        modifierItemAttributes.setImage(modifierItemAttributesCdn.getImage());
        modifierItemAttributes.setPrice(modifierItemAttributesCdn.getPrice());
        modifierItemAttributes.setQuantity(modifierItemAttributesCdn.getQuantity());
        modifierItemAttributes.setDisplayOrder(modifierItemAttributesCdn.getDisplayOrder());
        modifierItemAttributes.setEnabled(modifierItemAttributesCdn.getEnabled());
        modifierItemAttributes.setMinimum(modifierItemAttributesCdn.getMinimum());
        modifierItemAttributes.setMaximum(modifierItemAttributesCdn.getMaximum());
        modifierItemAttributes.customField = modifierItemAttributesCdn.customField;
        modifierItemAttributes.customFieldObjectMap = modifierItemAttributesCdn.customFieldObjectMap;
        modifierItemAttributes.setCustomFields(modifierItemAttributesCdn.getCustomFields());
        modifierItemAttributes.setModifierGroup(modifierItemAttributesCdn.getModifierGroup());
        // Carries over the selection flag as it stands on the source, false unless something set
        // it.
        modifierItemAttributes.setSelected(modifierItemAttributesCdn.isSelected());
        modifierItemAttributes.setExcludedLocations(modifierItemAttributesCdn.excludedLocations);

        return modifierItemAttributes;
    }

    public String getCode() {
        return code;
    }

    public JsonObject getCustomFields() {
        return customFields;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getEnabled() {
        return enabled;
    }

    public List<Integer> getExcludedLocations() {
        return excludedLocations;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getMinimum() {
        return minimum;
    }

    public ModifierGroup getModifierGroup() {
        return modifierGroup;
    }

    /**
     * Matching ignores case, so "EN-US" and "en-us" both return the English name, and "FR" returns
     * the French one. Any other value, including "en" or "en-gb", falls through to the Arabic
     * name, so Arabic is the fallback for every unmatched language. A null language throws
     * NullPointerException at the first comparison.
     */
    public String getName(String language) {
        String name = "";
        if (language.equalsIgnoreCase("en-us"))
            name = this.name.getEnglish();
        else if (language.equalsIgnoreCase("fr"))
            name = this.name.getFrench();
        else
            name = this.name.getArabic();

        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns the very Translated instance held in name, not a copy, so edits to it change this
     * object too.
     */
    public Translated getTranslatedName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomFields(JsonObject customFields) {
        this.customFields = customFields;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    /**
     * Keeps the caller's list itself; convert hands this field straight to the target's setter, so
     * the two objects share one list.
     */
    public void setExcludedLocations(List<Integer> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setModifierGroup(ModifierGroup modifierGroup) {
        this.modifierGroup = modifierGroup;
    }

    /**
     * Takes a Translated, unlike the String setter on ModifierItemAttributes; there is no separate
     * translated-name setter because both getName and getTranslatedName read this one field.
     */
    public void setName(Translated name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
