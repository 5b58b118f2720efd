/*
 * Wraps the attributes that pair one menu category with its items, defaulting to an empty pairing.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class MenuCategoryItem {

    @SerializedName("attributes")
    private MenuCategoryItemAttributes attributes = new MenuCategoryItemAttributes();

    public MenuCategoryItemAttributes getAttributes() {
        return attributes;
    }
}
