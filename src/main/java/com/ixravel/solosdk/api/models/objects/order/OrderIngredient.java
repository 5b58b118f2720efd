/*
 * Gson model for one ingredient in an order, carrying a type, an id and an attributes object. The
 * no-argument constructor's defaults stay in place when the JSON omits a key, so a missing id or
 * attributes reads as an empty value rather than null.
 */
package com.ixravel.solosdk.api.models.objects.order;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.IngredientAttributes;

import java.io.Serializable;

public class OrderIngredient implements Serializable {

    @SerializedName("type")
    private String type = "";
    @SerializedName("id")
    private String id = "";
    @SerializedName("attributes")
    private IngredientAttributes attributes = new IngredientAttributes();

    public IngredientAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
