/*
 * Pairs a menu category, read from "category", with the list of menu items read from "items". Both
 * start as empty instances and the setters replace them whole, and the getter returns the stored
 * list itself rather than a copy.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MenuCategoryItemAttributes {

    @SerializedName("category")
    private MenuCategory menuCategory = new MenuCategory();
    @SerializedName("items")
    private List<MenuItem> menuItems = new ArrayList<>();

    public MenuCategory getMenuCategory() {
        return menuCategory;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuCategory(MenuCategory menuCategory) {
        this.menuCategory = menuCategory;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }
}
