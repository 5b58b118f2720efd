/*
 * Wraps one display setting for a category, read from the "category_display" key either by Gson or
 * by parse, which fills this instance in place.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class CategorySettings
{
    @SerializedName("category_display")
    public String categoryDisplay;

    public CategorySettings()
    {
        this.categoryDisplay = "";
    }

    /**
     * Mutates and returns this, so it chains as new CategorySettings().parse(obj); a null object
     * leaves categoryDisplay at its "" default.
     */
    public CategorySettings parse(JSONObject jsonObject)
    {
        if(jsonObject != null)
        {
            categoryDisplay = JSONObjectExt.toString(jsonObject, "category_display");
        }
        return this;
    }
}
