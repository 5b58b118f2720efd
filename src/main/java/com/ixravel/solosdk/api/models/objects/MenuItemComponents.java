/*
 * Describes one combo component, keeping both a list of integer item ids and a list of full item
 * objects, each empty by default.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuItemComponents implements Serializable {

    @SerializedName("id")
    public String id = "";

    @SerializedName("name")
    public Translated name = new Translated();

    @SerializedName("_items")
    public ArrayList<Integer> itemsList = new ArrayList<>();

    @SerializedName("items")
    public ArrayList<ComponentModifierItem> items = new ArrayList<>();

    @SerializedName("display-order")
    public int displayOrder;
}
