/*
 * Pairs one menu category with its list of items, which Gson maps from the JSON keys category and
 * items; the class implements Serializable.
 */
package com.ixravel.database.responses;

import com.google.gson.annotations.SerializedName;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuCategoryItemAttributesResponse implements Serializable {

    @SerializedName("category")
    private MenuCategoryEntity menuCategory;
    @SerializedName("items")
    private List<MenuItemEntity> menuItems = new ArrayList<>();

    public MenuCategoryEntity getMenuCategory() {
        return menuCategory;
    }

    public List<MenuItemEntity> getMenuItems() {
        return menuItems;
    }

    public void setMenuCategory(MenuCategoryEntity menuCategory) {
        this.menuCategory = menuCategory;
    }

    public void setMenuItems(List<MenuItemEntity> menuItems) {
        this.menuItems = menuItems;
    }
}
