/*
 * One visibility rule made of three plain strings: a target type, a target id and a "target-is"
 * value. The fields have no initialisers, so keys absent from the JSON leave them null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisibilityConfigRule implements Serializable {

    @SerializedName("target-type")
    private String targetType;

    @SerializedName("target-id")
    private String targetId;

    @SerializedName("target-is")
    private String targetIs;

    public String getTargetId() {
        return targetId;
    }

    public String getTargetIs() {
        return targetIs;
    }

    public String getTargetType() {
        return targetType;
    }
}
