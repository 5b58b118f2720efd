/*
 * Gson-mapped loyalty record with a type, an id and attributes. Only the attributes can be
 * reached, through a getter and a setter that replaces them.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Loyalty {
    @SerializedName("type")
    private String type = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("attributes")
    private LoyaltyAttributes attributes = new LoyaltyAttributes();

    public LoyaltyAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(LoyaltyAttributes attributes) {
        this.attributes = attributes;
    }
}
