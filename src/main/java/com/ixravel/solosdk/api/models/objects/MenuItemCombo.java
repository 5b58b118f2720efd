/*
 * Groups combo components under an id, a translated name and a display order, with an empty
 * component list by default.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuItemCombo implements Serializable {
    public String id;

    public ArrayList<MenuItemComponents> components = new ArrayList<>();

    @SerializedName("name")
    public Translated name = new Translated();

    @SerializedName("display-order")
    public int displayOrder;
}
