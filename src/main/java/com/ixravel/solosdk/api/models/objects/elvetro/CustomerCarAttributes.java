/*
 * Holds a customer car's maker, colour, plate number and timestamps, which Gson fills from
 * hyphenated keys.
 */
package com.ixravel.solosdk.api.models.objects.elvetro;

import com.google.gson.annotations.SerializedName;

public class CustomerCarAttributes {

    @SerializedName("created-at")
    public String createdAt = "";
    @SerializedName("updated-at")
    public String updatedAt = "";
    @SerializedName("car-maker-name")
    public String carMakerName = "";
    @SerializedName("car-maker-image-uri")
    public String carMakerImageUri = "";
    @SerializedName("car-maker-id")
    public String carMakerId = "";
    /**
     * This is the only field without an empty-string default, so it is null when the payload omits
     * the key.
     */
    @SerializedName("mobile")
    public String mobile;
    public String color = "";
    @SerializedName("plate-number")
    public String plateNumber = "";
}
