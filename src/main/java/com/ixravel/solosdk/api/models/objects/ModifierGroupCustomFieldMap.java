/*
 * Maps a modifier group's custom-field JSON to a label and a promo-modifier value, kept as a
 * string that defaults to "0" rather than a number.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModifierGroupCustomFieldMap implements Serializable {

    @SerializedName("label")
    private String label = "";
    @SerializedName("promo-modifier")
    private String promoModifier = "0";

    public String getLabel() {
        return label;
    }

    public String getPromoModifier() {
        return promoModifier;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPromoModifier(String promoModifier) {
        this.promoModifier = promoModifier;
    }
}
