/*
 * Gson mapping target for status attributes: @SerializedName binds the hyphenated JSON keys to
 * fields, while sequence, code and description match by field name.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class OrderStatusAttributes {
    public int sequence;
    public String code;

    @SerializedName("is-done")
    public boolean isDone;

    @SerializedName("is-current")
    public boolean isCurrent;

    public String description;

    @SerializedName("created-at")
    public String createdAt;

    @SerializedName("updated-at")
    public String updatedAt;

    @SerializedName("changed-at")
    public String changedAt;

}
