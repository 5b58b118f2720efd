/*
 * Gson-mapped rating record with a type, an id and attributes. The id is what
 * OrderFeedback.getRatingIds collects.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class Rating {
    @SerializedName("type")
    private String type = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("attributes")
    private RatingAttributes attributes = new RatingAttributes();

    public RatingAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
