/*
 * Represents an allergen resource as flat fields: type and id from the top level, plus created-at,
 * updated-at, icon, name and enabled copied out of the "attributes" object. The static parse reads
 * these values through JSONObjectExt and passes them to a private constructor, leaving the
 * attributes field unset. AllergenCdn.convert instead fills an instance through the default
 * constructor and setters, including setAttributes.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class Allergen {
    private String type;
    private String id;

    /**
     * parse never assigns this field, so an instance from parse returns null from getAttributes
     * until setAttributes is called. Gson can fill it from the "attributes" key.
     */
    @SerializedName("attributes")
    private AllergenAttributes attributes;

    private String createdAt;
    private String updatedAt;
    private String icon;
    private String name;
    /**
     * Integer flag whose default is 1 here, in parse, and as the fallback passed to
     * JSONObjectExt.toInt.
     */
    private int enabled;

    public Allergen() {
        this.type = "";
        this.id = "";
        this.createdAt = "";
        this.updatedAt = "";
        this.icon = "";
        this.name = "";
        this.enabled = 1;
    }

    private Allergen(
            String type,
            String id,
            String createdAt,
            String updatedAt,
            String icon,
            String name,
            int enabled) {
        this.type = type;
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.icon = icon;
        this.name = name;
        this.enabled = enabled;
    }

    /**
     * Every value starts at "" and enabled at 1, so a null object, or one without "attributes",
     * still yields a complete instance. For example, {"type":"allergens","id":"7"} with no
     * attributes gives type "allergens", id "7", name "" and enabled 1. When attributes exist,
     * toInt supplies 1 as the fallback for "enabled".
     */
    public static Allergen parse(JSONObject object) {
        String type = "", id = "", created = "", updated = "", icon = "", name = "";
        int enabled = 1;

        if (object != null) {
            type = JSONObjectExt.toString(object, "type");
            id = JSONObjectExt.toString(object, "id");
            JSONObject attributes = object.optJSONObject("attributes");
            if (attributes != null) {
                created = JSONObjectExt.toString(attributes, "created-at");
                updated = JSONObjectExt.toString(attributes, "updated-at");
                icon = JSONObjectExt.toString(attributes, "icon");
                name = JSONObjectExt.toString(attributes, "name");
                enabled = JSONObjectExt.toInt(attributes, "enabled", 1);
            }
        }
        return new Allergen(type, id, created, updated, icon, name, enabled);
    }

    public AllergenAttributes getAttributes() {
        return attributes;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAttributes(AllergenAttributes attributes) {
        this.attributes = attributes;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
