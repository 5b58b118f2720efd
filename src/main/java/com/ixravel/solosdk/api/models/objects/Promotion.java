/*
 * Gson-mapped promotion record with a type, an id and attributes. It exposes only the id and the
 * attributes, which default to an empty instance.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Promotion {
    @SerializedName("type")
    private String type = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("attributes")
    private PromotionAttributes attributes = new PromotionAttributes();

    public PromotionAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
