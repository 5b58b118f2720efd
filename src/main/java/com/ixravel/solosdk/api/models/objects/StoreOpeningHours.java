/*
 * Models one opening-hours entry for a store: a numeric day plus open and closed texts, rendered
 * by toString as a text block. The static parseStoreOpeningHours builds a new instance from
 * org.json opt* reads, while parse fills an existing instance through JSONObjectExt helpers and
 * returns it.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class StoreOpeningHours {
    @Expose
    @SerializedName("day")
    private Integer day;

    @Expose
    @SerializedName("open")
    private String open;

    @Expose
    @SerializedName("closed")
    private String closed;

    @Override
    public String toString() {
        String str = "Opening Hours:\n"
                + "Day - " + (day == null ? "" : String.valueOf(day)) + "\n"
                + "Open - " + open + "\n"
                + "Closed - " + closed + "\n\n";

        return str;
    }

    /**
     * A missing or null day stays null, and a missing or null open or closed value stays "". A
     * non-numeric day becomes 0 through optInt, so "day":"Mon" gives 0.
     */
    public static StoreOpeningHours parseStoreOpeningHours(JSONObject hours){
        Integer day = null;
        String open = "";
        String closed = "";

        if(!hours.isNull("day")){
            day = hours.optInt("day");
        }
        if(!hours.isNull("open")){
            open = hours.optString("open");
        }
        if(!hours.isNull("closed")){
            closed = hours.optString("closed");
        }
        return new StoreOpeningHours(day, open, closed);
    }

    public StoreOpeningHours(Integer day, String open, String closed) {
        this.day = day;
        this.open = open;
        this.closed = closed;
    }

    public StoreOpeningHours() {
        day = null;
        open = "";
        closed = "";
    }

    public String getClosed() {
        return closed;
    }

    public Integer getDay() {
        return day;
    }

    public String getOpen() {
        return open;
    }

    /**
     * Overwrites all three fields in place when given an object, and returns this either way. A
     * null argument leaves the fields as they were.
     */
    public StoreOpeningHours parse(JSONObject object){
        if(object != null){
            this.day = JSONObjectExt.toInt(object, "day");
            this.open = JSONObjectExt.toString(object, "open");
            this.closed = JSONObjectExt.toString(object, "closed");
        }
        return this;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setOpen(String open) {
        this.open = open;
    }


}
