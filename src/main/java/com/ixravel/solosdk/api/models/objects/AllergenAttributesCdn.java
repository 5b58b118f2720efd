/*
 * Mirrors AllergenAttributes field for field, with the same SerializedName keys, so Gson can fill
 * it from JSON with those keys. convert creates a default AllergenAttributes and copies all six
 * fields across through its setters. Because the name and icon are copied by reference, both
 * objects hold the same Translated instances afterwards.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class AllergenAttributesCdn{
    @SerializedName("name")
    private Translated name;

    @SerializedName("icon")
    private Translated icon;

    @SerializedName("display-order")
    private int displayOrder;

    @SerializedName("enabled")
    private int enabled;

    @SerializedName("created-at")
    private String createdAt;

    @SerializedName("updated-at")
    private String updatedAt;

    public AllergenAttributesCdn() {
        this.name = new Translated();
        this.icon = new Translated();
        this.displayOrder = 0;
        this.enabled = 1;
        this.createdAt = "";
        this.updatedAt = "";
    }

    /**
     * value must be non-null, since its getters are called directly.
     */
    public static AllergenAttributes convert(AllergenAttributesCdn value, String locale) {
        AllergenAttributes allergenAttributes = new AllergenAttributes();
        allergenAttributes.setName(value.getName());
        allergenAttributes.setIcon(value.getIcon());
        allergenAttributes.setDisplayOrder(value.getDisplayOrder());
        allergenAttributes.setEnabled(value.getEnabled());
        allergenAttributes.setCreatedAt(value.getCreatedAt());
        allergenAttributes.setUpdatedAt(value.getUpdatedAt());
        return allergenAttributes;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public int getDisplayOrder() {
        return this.displayOrder;
    }

    public int getEnabled() {
        return this.enabled;
    }

    public Translated getIcon() {
        return this.icon;
    }

    /**
     * Picks by the locale text, ignoring case. "en-us" (also "EN-US") gives English and "fr" gives
     * French. Any other value, including "en" or "ar", falls through to Arabic. locale must be
     * non-null, because equalsIgnoreCase is called on it.
     */
    public String getIcon(String locale) {
        return locale.equalsIgnoreCase("en-us") ? this.icon.getEnglish() : (locale.equalsIgnoreCase("fr") ? this.icon.getFrench() : this.icon.getArabic());
    }

    public Translated getName() {
        return this.name;
    }

    /**
     * Applies the same three-way choice as getIcon(String), but to the name.
     */
    public String getName(String locale) {
        return locale.equalsIgnoreCase("en-us") ? this.name.getEnglish() : (locale.equalsIgnoreCase("fr") ? this.name.getFrench() : this.name.getArabic());
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setIcon(Translated icon) {
        this.icon = icon;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
