/*
 * Holds one modifier option's attributes with its display name already resolved to a single
 * string, alongside the full Translated set of names. Gson fills it from JSON, using the
 * annotations to map hyphenated keys onto fields, or ModifierItemAttributesCdn.convert builds it
 * from the multi-language form. Every field except yourWayStubLabel starts with a non-null value,
 * so a key missing from the JSON still leaves something usable. The getters and setters pass
 * values straight through, with no checks and no copies.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifierItemAttributes implements Serializable {

    /**
     * Keys absent from the JSON keep the initial values below, since Gson runs the implicit
     * no-argument constructor. A key sent as an explicit null still overwrites a reference field
     * with null.
     */
    @SerializedName("modifier-id")
    private String id = "";
    @SerializedName("name")
    private String name = "";
    /**
     * Holds the name in each supported language, while name holds one already-chosen string;
     * convert fills both from the same source Translated.
     */
    @SerializedName("translated-name")
    private Translated translatedName = new Translated();
    @SerializedName("code")
    private String code = "";
    @SerializedName("image-uri")
    private String image = "";
    @SerializedName("price")
    private double price = 0;
    /**
     * Quantity and enabled start at 1, unlike the other numeric fields, so JSON without these keys
     * yields 1 rather than 0.
     */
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
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds, such as a map for
     * an object or a list for an array; the HashMap is only what remains when the key is absent.
     * It is separate from customFields, which reads the custom-field-map key as a JsonObject.
     */
    @SerializedName("custom-fields")
    public Object customField = new HashMap<String, Object>();
    /**
     * Has no serialized key name and, like customField, is public with no accessor; convert copies
     * both by reference.
     */
    public CustomFieldObject customFieldObjectMap = new CustomFieldObject();
    @SerializedName("modifier-group")
    private ModifierGroup modifierGroup = new ModifierGroup();
    @SerializedName("excluded-locations")
    private List<Integer> excludedLocations = new ArrayList<>();
    /**
     * Has no initial value, so it stays null unless the JSON carries the key or code assigns it;
     * convert never sets it.
     */
    @SerializedName("your-way-stub-label")
    public String yourWayStubLabel;

    /**
     * Starts false; convert copies it from the source object's flag.
     */
    private boolean selected = false;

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

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public Translated getTranslatedName() {
        return translatedName;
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
     * Stores the given list itself, so later changes to that list, or to the one returned by
     * getExcludedLocations, are seen through this object.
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

    public void setName(String name) {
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

    public void setTranslatedName(Translated translatedName) {
        this.translatedName = translatedName;
    }
}
