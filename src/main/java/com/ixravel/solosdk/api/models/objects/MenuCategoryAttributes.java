/*
 * Serializable menu category details read by Gson: a name, an image URI from the "image-uri" key,
 * and a display order. Each defaults to empty or 0 when its key is absent.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuCategoryAttributes implements Serializable {

    @SerializedName("name")
    private String name = "";
    @SerializedName("image-uri")
    private String image = "";
    @SerializedName("display-order")
    private int displayOrder = 0;

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
