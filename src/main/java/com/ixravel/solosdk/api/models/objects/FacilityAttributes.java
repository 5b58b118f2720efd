/*
 * Holds a facility's name, icon and image strings, all starting as "". They can be filled by Gson
 * through @SerializedName or by parse() from an org.json object. The class is Serializable so
 * instances can be written through Java serialization.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.io.Serializable;

import org.json.JSONObject;

public class FacilityAttributes implements Serializable {

    @SerializedName("name")
    private String name = "";

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("image")
    private String image = "";

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * Instance method that overwrites this object's three fields and returns this, so a call like
     * new FacilityAttributes().parse(json) can be chained.
     */
    public FacilityAttributes parse(JSONObject data){

        // With null data nothing is changed, so the object keeps its current values ("" on a new
        // instance).
        if(data != null) {
            this.name = JSONObjectExt.toString(data, "name");
            this.icon = JSONObjectExt.toString(data, "icon");
            this.image = JSONObjectExt.toString(data, "image");
        }

        return this;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
