/*
 * Holds a favorite item's details: timestamps, item id, name, image, price, total, and lists of
 * modifiers and ingredients. parseFavoriteAttributes() builds one from JSON and hands each
 * modifier and ingredient object to its own parser. toString() produces a readable multi-line dump
 * that includes each modifier's text. Favorite.parseFavorites calls the parser when a favorite has
 * an "attributes" object and uses the no-arg constructor when it does not.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Model class for item-attributes
 */

public class FavoriteAttributes {

    @Expose
    @SerializedName("created-at")
    private String createdAt;

    @Expose
    @SerializedName("updated-at")
    private String updatedAt;

    @Expose
    @SerializedName("item-id")
    private String itemId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image-uri")
    private String imageUri;

    /**
     * A boxed Double, so it can be null: the no-arg constructor sets null, while parsing always
     * stores a number.
     */
    @Expose
    @SerializedName("price")
    private Double price;

    @Expose
    @SerializedName("total")
    private Double total;

    /**
     * Gson maps the "modifiers" key onto a list of FavoriteModifier objects.
     */
    @Expose
    @SerializedName("modifiers")
    private List<FavoriteModifier> modifiers;

    /**
     * Gson maps the "ingredients" key onto a list of FavoriteIngredients objects.
     */
    @Expose
    @SerializedName("ingredients")
    private List<FavoriteIngredients> ingredientsList;

    /**
     * Strings start as "", price and total start as null and modifiers as an empty list.
     * ingredientsList is left null, so getIngredientsList() returns null on an instance built
     * here.
     */
    public FavoriteAttributes() {
        this.createdAt = "";
        this.updatedAt = "";
        this.itemId = "";
        this.name = "";
        this.imageUri = "";
        this.price = null;
        this.total = null;
        this.modifiers = new ArrayList<>();
    }

    /**
     * Stores the lists it is given as is, without copying them.
     */
    public FavoriteAttributes(String createdAt, String updatedAt, String itemId, String name, String imageUri, Double price, Double total, List<FavoriteModifier> modifiers, List<FavoriteIngredients> ingredientsList) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.itemId = itemId;
        this.name = name;
        this.imageUri = imageUri;
        this.price = price;
        this.total = total;
        this.modifiers = modifiers;
        this.ingredientsList = ingredientsList;
    }

    @Override
    public String toString(){
        String toPrint = "";

        toPrint += "Attributes:" + "\n";
        toPrint += "Created At - " + this.createdAt + "\n";
        toPrint += "Updated At - " + this.updatedAt + "\n";
        toPrint += "Name - " + this.name + "\n";
        toPrint += "Image URI - " + this.imageUri + "\n";
        // Prints an empty value instead of "null" when price is unset; total and ingredients are
        // not printed.
        toPrint += "Price - " + ((this.price == null)? "" : String.valueOf(this.price)) + "\n";

        // Each modifier contributes its own toString() output, in list order.
        for(int m=0; m<this.modifiers.size(); m++){
            FavoriteModifier currentModifier = this.modifiers.get(m);
            toPrint += currentModifier.toString();
        }
        return toPrint;
    }

    /** Parse favorite attributes together with their modifiers and ingredients. **/
    public static FavoriteAttributes parseFavoriteAttributes(JSONObject object){
        // Both lists start empty, so the result never has a null list even when the JSON has
        // neither array.
        List<FavoriteModifier> newModifiers = new ArrayList<>();
        List<FavoriteIngredients> newIngredients = new ArrayList<>();
        String newCreatedAt = JSONObjectExt.toString(object, "created-at");
        String newUpdatedAt = JSONObjectExt.toString(object, "updated-at");
        String newItemId = JSONObjectExt.toString(object, "item-id");
        String newName = JSONObjectExt.toString(object, "name");
        String newImageUri = JSONObjectExt.toString(object, "image-uri");
        // 0.0 is passed as the fallback, and the primitive is autoboxed, so a parsed instance has
        // non-null price and total (0.0 when the key is absent).
        double newPrice = JSONObjectExt.toDouble(object, "price", 0.0);
        double newTotal = JSONObjectExt.toDouble(object, "total", 0.0);

        // modifiers
        JSONArray modifiers = object.optJSONArray("modifiers");
        if(modifiers != null) {
            for (int k = 0; k < modifiers.length(); k++) {
                // Entries that are not JSON objects come back as null and are skipped; for example
                // [{...}, 5, {...}] yields two modifiers.
                JSONObject mm = modifiers.optJSONObject(k);
                if(mm != null)
                    newModifiers.add(FavoriteModifier.parseFavoriteModifier(mm));
            }
        }

        // Ingredients are handled like modifiers: non-object entries are skipped and each
        // remaining object is parsed by FavoriteIngredients.parse.
        JSONArray ingredients = object.optJSONArray("ingredients");
        if(ingredients != null){
            for (int k = 0; k < ingredients.length(); k++){
                JSONObject ig = ingredients.optJSONObject(k);
                if(ig != null)
                    newIngredients.add(FavoriteIngredients.parse(ig));
            }
        }

        // The parsed price and total are boxed into the Double fields here.
        return new FavoriteAttributes(newCreatedAt, newUpdatedAt, newItemId, newName, newImageUri, newPrice, newTotal, newModifiers, newIngredients);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getImageUri() {
        return imageUri;
    }

    /**
     * Returns null for an instance built with the no-arg constructor, and a possibly empty list
     * for a parsed one.
     */
    public List<FavoriteIngredients> getIngredientsList() {
        return ingredientsList;
    }

    public String getItemId() {
        return itemId;
    }

    public List<FavoriteModifier> getModifiers() {
        return modifiers;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Double getTotal() {
        return total;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setIngredientsList(List<FavoriteIngredients> ingredientsList) {
        this.ingredientsList = ingredientsList;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setModifiers(List<FavoriteModifier> modifiers) {
        this.modifiers = modifiers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
