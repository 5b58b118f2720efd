/*
 * Gson wrapper for the "attributes" object. It starts as an empty instance, so getAttributes stays
 * non-null when the JSON omits the key.
 */
package com.ixravel.database.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuCategoryItemResponse implements Serializable {

    @SerializedName("attributes")
    private MenuCategoryItemAttributesResponse attributes = new MenuCategoryItemAttributesResponse();

    public MenuCategoryItemAttributesResponse getAttributes() {
        return attributes;
    }
}
