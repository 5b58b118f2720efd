/*
 * Localised form of ingredient attributes whose name holds several translations. convert flattens
 * it into an IngredientAttributes by picking the name for one locale and copying price, quantity,
 * display order and enabled unchanged.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class IngredientAttributesCdn {

    @SerializedName("name")
    private Translated name = new Translated();
    @SerializedName("price")
    private double price = 0;
    @SerializedName("quantity")
    private int quantity = 1;
    @SerializedName("display-order")
    private int displayOrder = 0;
    @SerializedName("enabled")
    private int enabled = 1;

    /**
     * Neither value nor locale may be null, since both are dereferenced. The locale goes to
     * Translated.getValue, so "fr" picks the French name, and any locale other than "en-us" or
     * "fr" gets the Arabic one.
     */
    public static IngredientAttributes convert(IngredientAttributesCdn value, String locale) {
        IngredientAttributes ingredientAttributes = new IngredientAttributes();
        ingredientAttributes.setName(value.getName().getValue(locale));
        ingredientAttributes.setPrice(value.getPrice());
        ingredientAttributes.setQuantity(value.getQuantity());
        ingredientAttributes.setDisplayOrder(value.getDisplayOrder());
        ingredientAttributes.setEnabled(value.getEnabled());
        return ingredientAttributes;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getEnabled() {
        return enabled;
    }

    public Translated getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}
