/*
 * Describes one delivery slot read from JSON: the periods it covers, its slot counts and a status
 * string, each under a hyphenated or plain key.
 */
package com.ixravel.solosdk.api.models.objects.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeliverySlot {
    @Expose
    @SerializedName("period")
    private ArrayList<String> period;
    @Expose
    @SerializedName("maximum-slots")
    private final int maximumSlots;
    @Expose
    @SerializedName("slots-available")
    private int slotsAvailable;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Gson calls this constructor before copying JSON values in, so any key the payload omits
     * keeps these empty or zero values instead of null; the period list can be iterated without a
     * null check.
     */
    public DeliverySlot() {
        this.period = new ArrayList<>();
        this.maximumSlots = 0;
        this.slotsAvailable = 0;
        this.status = "";
    }

    public int getMaximumSlots() {
        return 0;
    }

    public ArrayList<String> getPeriod() {
        return period;
    }

    public int getSlotsAvailable() {
        return slotsAvailable;
    }

    public String getStatus() {
        return status;
    }

    public void setPeriod(ArrayList<String> period) {
        this.period = period;
    }

    public void setSlotsAvailable(int slotsAvailable) {
        this.slotsAvailable = slotsAvailable;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
