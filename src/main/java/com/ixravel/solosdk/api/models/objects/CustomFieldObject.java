/*
 * Gson-mapped set of optional custom fields. Callers read the public fields directly, and the
 * class is Serializable so instances can pass through Java serialization.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomFieldObject implements Serializable {
    @SerializedName("is-ingredient")
    public String isIngredient;
    @SerializedName("modifier-group")
    public String modifierGroup;
    @SerializedName("label")
    public String label;
    /**
     * The JSON key cannot-switch-meal-sandwich is mapped to isNotItemable.
     */
    @SerializedName("cannot-switch-meal-sandwich")
    public boolean isNotItemable;
    @SerializedName("bottom_bun")
    public String bottomBun;
    @SerializedName("patty")
    public String patty;
    @SerializedName("top_bun")
    public String topBun;
    @SerializedName("disable-pos-android")
    public String disablePosAndroid;
    @SerializedName("category-highlight")
    public boolean categoryHighlight;
    @SerializedName("kiosk_address_id")
    public String kioskAddressId;


    /**
     * Gson runs this constructor before it fills the fields, so absent keys keep these defaults.
     * isNotItemable defaults to true, while categoryHighlight stays at false.
     */
    public CustomFieldObject() {
        isIngredient = "";
        modifierGroup = "";
        label = "";
        isNotItemable = true;
        bottomBun = "";
        patty = "";
        topBun = "";
        disablePosAndroid = "";
        kioskAddressId = "";
    }
}
