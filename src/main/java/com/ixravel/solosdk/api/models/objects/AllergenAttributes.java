/*
 * Holds an allergen's localized name and icon as Translated values, plus a display order, an
 * enabled flag and two timestamps. The static parse expects the whole resource, not just the
 * attributes body: it looks up "attributes" inside the given object and reads the translated
 * fields through Translated.parse. It then applies display order and enabled through setters after
 * calling the private constructor. AllergenAttributesCdn.convert fills an instance through the
 * public constructor and setters instead. getName(locale) and getIcon(locale) delegate to
 * Translated.getValue.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class AllergenAttributes {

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

    public AllergenAttributes(){
        this.name = new Translated();
        this.icon = new Translated();
        this.displayOrder = 0;
        this.enabled = 1;
        this.createdAt = "";
        this.updatedAt = "";
    }

    /**
     * Takes only the timestamps, icon and name from its arguments; displayOrder and enabled start
     * at 0 and 1, which is why parse calls the two setters afterwards.
     */
    private AllergenAttributes(String createdAt, String updatedAt, Translated icon, Translated name){
        this.name = new Translated();
        this.displayOrder = 0;
        this.enabled = 1;

        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.icon = icon;
        this.name = name;
    }

    public static AllergenAttributes parse(JSONObject object){
        String createdAt = "", updatedAt = "";
        // The defaults are new Translated objects, so a null object, or one without "attributes",
        // yields Translated instances rather than null fields.
        Translated icon = new Translated(), name = new Translated();
        int displayOrder = 0, enabled = 1;

        if(object != null){
            JSONObject attributes = object.optJSONObject("attributes");
            if(attributes != null){
                createdAt = JSONObjectExt.toString(attributes, "created-at");
                updatedAt = JSONObjectExt.toString(attributes, "updated-at");
                // The result of parse on the default instance is kept. optJSONObject passes null
                // when "icon" is missing or is not a JSON object.
                icon = icon.parse(attributes.optJSONObject("icon"));
                name = name.parse(attributes.optJSONObject("name"));
                // optInt falls back to the given default when a key is missing or not numeric; for
                // example, a body without "enabled" gives 1.
                displayOrder = attributes.optInt("display-order", 0);
                enabled = attributes.optInt("enabled", 1);
            }
        }

        AllergenAttributes result = new AllergenAttributes(createdAt, updatedAt, icon, name);
        result.setDisplayOrder(displayOrder);
        result.setEnabled(enabled);
        return result;
    }

    public String getCreatedAt(){
        return this.createdAt;
    }

    public int getDisplayOrder(){
        return this.displayOrder;
    }

    public int getEnabled(){
        return this.enabled;
    }

    public Translated getIcon(){
        return this.icon;
    }

    /**
     * Uses the stored icon directly; if setIcon stored null, this call throws.
     */
    public String getIcon(String locale){
        return this.icon.getValue(locale);
    }

    public Translated getName(){
        return this.name;
    }

    public String getName(String locale){
        return this.name.getValue(locale);
    }

    public String getUpdatedAt(){
        return this.updatedAt;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public void setDisplayOrder(int displayOrder){
        this.displayOrder = displayOrder;
    }

    public void setEnabled(int enabled){
        this.enabled = enabled;
    }

    public void setIcon(Translated icon){
        this.icon = icon;
    }

    public void setName(Translated name){
        this.name = name;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

}
