/*
 * Gson model whose android key holds a ForceUpdateAndroidAttributes object. It has no parsing of
 * its own and is filled only by Gson or by the setter.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceUpdateAndroid {

    @SerializedName("android")
    @Expose
    private ForceUpdateAndroidAttributes forceUpdateAndroidAttributes;

    public ForceUpdateAndroidAttributes getForceUpdateAndroidAttributes() {
        return forceUpdateAndroidAttributes;
    }

    public void setForceUpdateAndroidAttributes(ForceUpdateAndroidAttributes forceUpdateAndroidAttributes) {
        this.forceUpdateAndroidAttributes = forceUpdateAndroidAttributes;
    }
}
