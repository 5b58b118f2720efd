/*
 * Gson-mapped holder for a prayer flag, a prayer time, a current time and an expected time, each
 * bound to its JSON key by @SerializedName and read and written through plain accessors.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class PrayerTime {

    /**
     * The field defaults are false and empty strings, and they stay in place when the JSON lacks a
     * key and Gson builds the object through its no-argument constructor.
     */
    @SerializedName("prayer")
    public boolean prayer = false;
    @SerializedName("prayer-time")
    public String prayerTime = "";

    @SerializedName("current-time")
    private String currentTime = "";
    @SerializedName("expected-time")
    private String expectedTime = "";

    public String getCurrentTime() {
        return currentTime;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public String getPrayerTime() {
        return prayerTime;
    }

    public boolean isPrayer() {
        return prayer;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public void setPrayer(boolean prayer) {
        this.prayer = prayer;
    }

    public void setPrayerTime(String prayerTime) {
        this.prayerTime = prayerTime;
    }
}
