/*
 * Localised ingredient holding an id and IngredientAttributesCdn. convert turns it into a plain
 * Ingredient for one locale by copying the id and converting the attributes, and it leaves the
 * result's ingredientId at its default.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class IngredientCdn {

    @SerializedName("id")
    private String id = "";
    @SerializedName("attributes")
    private IngredientAttributesCdn attributes = new IngredientAttributesCdn();

    public static Ingredient convert(IngredientCdn value, String locale) {
        Ingredient ingredient = new Ingredient();
        ingredient.setId(value.getId());
        ingredient.setAttributes(IngredientAttributesCdn.convert(value.getAttributes(), locale));
        return ingredient;
    }

    public IngredientAttributesCdn getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
