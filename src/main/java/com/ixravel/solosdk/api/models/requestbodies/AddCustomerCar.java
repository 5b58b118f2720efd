/*
 * Request body for adding a customer's car by maker id, with color and plate number, written by
 * Gson under "car-maker-id", "color" and "plate-number".
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCustomerCar {

    /**
     * carMakerId is a boxed Integer, so it may be null; with Gson's default settings a null field
     * is left out of the body.
     */
    @Expose
    @SerializedName("car-maker-id")
    private Integer carMakerId;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("plate-number")
    private String plateNumber;

    public AddCustomerCar(Integer carMakerId, String color, String plateNumber) {
        this.carMakerId = carMakerId;
        this.color = color;
        this.plateNumber = plateNumber;
    }

    public Integer getCarMakerId() {
        return carMakerId;
    }

    public String getColor() {
        return color;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setCarMakerId(Integer carMakerId) {
        this.carMakerId = carMakerId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
