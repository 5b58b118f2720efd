/*
 * Attributes of a combo, mapped from hyphenated JSON keys: the base item id, the combo entries and
 * the modifiers for the combo as a whole.
 */
package com.ixravel.solosdk.api.models.objects.combo;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.List;

public class ComboItemMainAttributes {

    public String id;
    @SerializedName("item-id")
    public String itemId;
    @SerializedName("combo-items")
    public List<ComboItem> comboItems;
    /**
     * Unlike the list in ComboItem, this field has no initializer, so it stays null when the key
     * is absent.
     */
    @SerializedName("modifiers")
    public List<ModifierItem> modifiers;
}
