/*
 * Serializable notification deep link with a type string and a value string, both left null when
 * the JSON omits them.
 */
package com.ixravel.solosdk.api.models.objects.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotifDeeplink implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
