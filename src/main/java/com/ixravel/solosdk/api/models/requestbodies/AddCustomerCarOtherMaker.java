/*
 * Request body for adding a customer's car whose maker is given by name under "car-maker-name"
 * instead of by id, with the same "color" and "plate-number" keys that AddCustomerCar uses.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCustomerCarOtherMaker {

    @Expose
    @SerializedName("car-maker-name")
    private String carMakerName;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("plate-number")
    private String plateNumber;

    /**
     * All three values are stored as given, with no check for null or empty; with Gson's default
     * settings a null field is left out of the body.
     */
    public AddCustomerCarOtherMaker(String carMakerName, String color, String plateNumber) {
        this.carMakerName = carMakerName;
        this.color = color;
        this.plateNumber = plateNumber;
    }

    public String getCarMakerName() {
        return carMakerName;
    }

    public String getColor() {
        return color;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setCarMakerName(String carMakerName) {
        this.carMakerName = carMakerName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
