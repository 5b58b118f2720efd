/*
 * Holds a single "label" string, Java-serializable and readable by Gson, defaulting to empty.
 */
package com.ixravel.solosdk.api.models.objects.tracking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModGroupCustomField implements Serializable {
    @SerializedName("label")
    private String label;

    public ModGroupCustomField() {
        this.label = "";
    }
}
