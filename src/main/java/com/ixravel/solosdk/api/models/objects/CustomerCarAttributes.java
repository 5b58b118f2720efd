/*
 * Holds a customer's car details (maker id, name and image, colour, mobile, plate number and
 * timestamps) as plain public string fields. The @SerializedName keys use hyphenated wire names,
 * so Gson maps keys such as "plate-number" onto these camel-case fields.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class CustomerCarAttributes {
    @SerializedName("car-maker-id")
    public String carMakerId;
    @SerializedName("car-maker-name")
    public String carMakerName;
    @SerializedName("car-maker-image-uri")
    public String carMakerImageUri;
    @SerializedName("color")
    public String color;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("plate-number")
    public String plateNumber;
    /**
     * The timestamps are only filled by the eight-argument constructor, by their setters or by
     * deserialization; the six-argument constructor leaves them null.
     */
    @SerializedName("created-at")
    public String createdAt;
    @SerializedName("updated-at")
    public String updatedAt;

    /**
     * Gson and other callers that build the object field by field use this constructor; every
     * field starts out null.
     */
    public CustomerCarAttributes() {
    }

    /**
     * Sets the six descriptive fields and leaves createdAt and updatedAt null, so a car built here
     * carries no timestamps.
     */
    public CustomerCarAttributes(String carMakerId, String carMakerName, String carMakerImageUri, String color, String mobile, String plateNumber) {
        this.carMakerId = carMakerId;
        this.carMakerName = carMakerName;
        this.carMakerImageUri = carMakerImageUri;
        this.color = color;
        this.mobile = mobile;
        this.plateNumber = plateNumber;
    }

    /**
     * Sets all eight fields, including the two timestamps.
     */
    public CustomerCarAttributes(String carMakerId, String carMakerName, String carMakerImageUri, String color, String mobile, String plateNumber, String createdAt, String updatedAt) {
        this.carMakerId = carMakerId;
        this.carMakerName = carMakerName;
        this.carMakerImageUri = carMakerImageUri;
        this.color = color;
        this.mobile = mobile;
        this.plateNumber = plateNumber;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getCarMakerId() {
        return carMakerId;
    }

    public String getCarMakerImageUri() {
        return carMakerImageUri;
    }

    public String getCarMakerName() {
        return carMakerName;
    }

    public String getColor() {
        return color;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCarMakerId(String carMakerId) {
        this.carMakerId = carMakerId;
    }

    public void setCarMakerImageUri(String carMakerImageUri) {
        this.carMakerImageUri = carMakerImageUri;
    }

    public void setCarMakerName(String carMakerName) {
        this.carMakerName = carMakerName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
