/*
 * Serializable ingredient details: name, price, quantity, display order and an enabled flag stored
 * as an int, plus a selected flag with no JSON name. The field initialisers supply values for keys
 * Gson finds absent, and they are also the starting values when IngredientAttributesCdn.convert
 * creates an instance.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IngredientAttributes implements Serializable {

    @SerializedName("name")
    private String name = "";
    @SerializedName("price")
    private double price = 0;
    @SerializedName("quantity")
    private int quantity = 1;
    @SerializedName("display-order")
    private int displayOrder = 0;
    @SerializedName("enabled")
    private int enabled = 1;

    /**
     * selected starts true and IngredientAttributesCdn.convert never sets it, so converted
     * ingredients begin selected until setSelected(false) is called.
     */
    private boolean selected = true;

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getEnabled() {
        return enabled;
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

    public boolean isSelected() {
        return selected;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
