/*
 * Describes one modifier item for Gson. Every field except menuItem has an initializer, so keys
 * missing from the JSON keep "", 0, empty lists or new empty objects. The class is Serializable,
 * so Java serialization succeeds only if Translated, ModifierItemAttributes, ModifierGroup and
 * MenuItem are serializable too.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ComponentModifierItem implements Serializable {
    @SerializedName("id")
    public String id = "";

    @SerializedName("name")
    public Translated name = new Translated();

    @SerializedName("image-uri")
    public String image = "";

    @SerializedName("display-order")
    public int displayOrder = 0;

    @SerializedName("price")
    public double price = 0;

    @SerializedName("attributes")
    public ModifierItemAttributes attributes = new ModifierItemAttributes();

    @SerializedName("item-id")
    public int itemId;

    @SerializedName("modifier-groups")
    public ArrayList<String> modifierGroupsIds = new ArrayList<>();

    @SerializedName("modifier-group")
    public ArrayList<ModifierGroup> modifierGroups = new ArrayList<>();

    @SerializedName("modifier-groups-map")
    public ArrayList<ModifierGroup> modifierGroupsMap = new ArrayList<>();

    @SerializedName("menu-item")
    public MenuItem menuItem;

    public boolean selected;

}
