/*
 * Holds a theme's primary colour string, filled by Gson or by parse. parse overwrites the field in
 * place and returns this so calls can chain, and a null object leaves the current value.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class Theme {
    @SerializedName("primary-color")
    private String primaryColor = "";

    public Theme parse(JSONObject object) {
        if (object != null) {
            primaryColor = JSONObjectExt.toString(object, "primary-color");
        }
        return this;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }
}
