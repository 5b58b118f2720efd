/*
 * Builds a read-only record of a favourite ingredient from a JSON object. parse reads each key
 * through the JSONObjectExt helpers and passes the values to the private constructor, so parse is
 * the only way to create an instance. With no setters, the fields never change after construction.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class FavoriteIngredients {
    private int id, ingredientId, quantity;
    private double price;
    private String self, code, name, image;

    /**
     * Private, so instances come only from parse. The argument order differs from the field
     * declaration order, so any new caller must match this signature exactly.
     */
    private FavoriteIngredients(int id, String self, int ingredientId, String code, String name, String image, int quantity, double price) {
        this.id = id;
        this.self = self;
        this.ingredientId = ingredientId;
        this.code = code;
        this.name = name;
        this.image = image;
        this.quantity = quantity;
        this.price = price;
    }

    public static FavoriteIngredients parse(JSONObject jsonData) {
        int id = JSONObjectExt.toInt(jsonData, "id");
        String self = JSONObjectExt.toString(jsonData, "self");
        int ingredientId = JSONObjectExt.toInt(jsonData, "ingredient-id");
        String code = JSONObjectExt.toString(jsonData, "code");
        String name = JSONObjectExt.toString(jsonData, "name");
        // The JSON key image-uri feeds the image field returned by getImage.
        String image = JSONObjectExt.toString(jsonData, "image-uri");
        int quantity = JSONObjectExt.toInt(jsonData, "quantity");
        double price = JSONObjectExt.toDouble(jsonData, "price");

        return new FavoriteIngredients(id, self, ingredientId, code, name, image, quantity, price);
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIngredientId() {
        return ingredientId;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSelf() {
        return self;
    }
}
