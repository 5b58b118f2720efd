/*
 * Reads an allergen entry from a JSON API object into a holder, then maps it onto the Allergen
 * model. parse takes type and id from the top level and the other fields from the nested
 * "attributes" object, which it also deserializes whole with Gson. convert then copies each field
 * and converts the attributes for a given locale.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import app.support.MiscUtils;

public class AllergenCdn {
    private String type;
    private String id;

    @SerializedName("attributes")
    private AllergenAttributesCdn attributes;

    private String createdAt;
    private String updatedAt;
    private String icon;
    private String name;

    /**
     * Private, so within this code instances come from parse, which sets attributes separately
     * after construction.
     */
    private AllergenCdn(String type, String id, String createdAt, String updatedAt, String icon, String name) {
        this.type = type;
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.icon = icon;
        this.name = name;
    }

    /**
     * value must be non-null, since every field is read from it directly; locale is used only for
     * the attributes conversion.
     */
    public static Allergen convert(AllergenCdn value, String locale) {
        Allergen allergen = new Allergen();
        allergen.setType(value.getType());
        allergen.setId(value.getId());
        allergen.setCreatedAt(value.getCreatedAt());
        allergen.setUpdatedAt(value.getUpdatedAt());
        allergen.setIcon(value.getIcon());
        allergen.setName(value.getName());
        allergen.setAttributes(AllergenAttributesCdn.convert(value.getAttributes(), locale));
        return allergen;
    }

    public static AllergenCdn parse(JSONObject object) {
        // These defaults are kept when the object or its "attributes" member is absent, so missing
        // input yields empty strings and an empty attributes holder rather than nulls.
        String type = "", id = "", created = "", updated = "", icon = "", name = "";
        AllergenAttributesCdn parsedAttributes = new AllergenAttributesCdn();

        if (object != null) {
            type = object.optString("type");
            id = object.optString("id");
            JSONObject attributes = object.optJSONObject("attributes");
            if (attributes != null) {
                // Timestamps, icon and name sit inside "attributes", not beside type and id;
                // optString gives "" for a missing key.
                created = attributes.optString("created-at");
                updated = attributes.optString("updated-at");
                icon = attributes.optString("icon");
                name = attributes.optString("name");
                // The whole attributes object also goes to Gson, so it fills the attributes holder
                // as well as the four strings above.
                parsedAttributes = MiscUtils.createGson().fromJson(attributes.toString(), AllergenAttributesCdn.class);
            }
        }
        AllergenCdn allergen = new AllergenCdn(type, id, created, updated, icon, name);
        allergen.attributes = parsedAttributes;
        return allergen;
    }

    public AllergenAttributesCdn getAttributes() {
        return this.attributes;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * This is the only setter; the other fields are fixed once parse builds the instance.
     */
    public void setAttributes(AllergenAttributesCdn attributes) {
        this.attributes = attributes;
    }
}
