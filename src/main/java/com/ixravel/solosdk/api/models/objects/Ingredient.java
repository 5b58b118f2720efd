/*
 * Serializable ingredient with an id, a separate "ingredient-id" value and attributes. Gson can
 * fill it, and IngredientCdn.convert builds it through the setters, which leave ingredientId at
 * its empty default.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ingredient implements Serializable {

    @SerializedName("id")
    private String id = "";
    @SerializedName("ingredient-id")
    private String ingredientId = "";
    @SerializedName("attributes")
    private IngredientAttributes attributes = new IngredientAttributes();

    public IngredientAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getIngredientId() {
        return ingredientId;
    }

    public void setAttributes(IngredientAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }
}
