/*
 * Describes one day's opening and closing times for a store. The fields are marked @Expose for
 * Gson, and the class can also be read from an org.json JSONObject through the JSONObjectExt
 * helpers. parseStoreOpeningHours creates a new instance, while parse overwrites the current one
 * and returns it for chaining.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class OpeningHours {

    @SerializedName("day")
    @Expose
    private Integer day;
    @SerializedName("open")
    @Expose
    private String open;
    @SerializedName("closed")
    @Expose
    private String closed;

    /**
     * Leaves day null and the times empty, so toString prints blanks instead of "null" for every
     * field.
     */
    public OpeningHours() {
        day = null;
        open = "";
        closed = "";
    }

    public OpeningHours(Integer day, String open, String closed) {
        this.day = day;
        this.open = open;
        this.closed = closed;
    }

    @Override
    public String toString()
    {
        // With day 2, open "09:00" and closed "17:00" this gives "Opening Hours:\nDay - 2\nOpen -
        // 09:00\nClosed - 17:00\n\n"; a null day prints as an empty string after "Day - ".
        return "Opening Hours:\n" + "Day - " + (day == null ? "" : day) + "\nOpen - " + open + "\nClosed - " + closed + "\n\n";
    }
    /**
     * Always returns a new instance built from whatever the JSONObjectExt helpers return for the
     * three keys; it does not check its argument for null itself.
     */
    public static OpeningHours parseStoreOpeningHours(JSONObject storeOpeningHoursJsonObject) {
        Integer day = JSONObjectExt.toInt(storeOpeningHoursJsonObject, "day");
        String open = JSONObjectExt.toString(storeOpeningHoursJsonObject, "open");
        String closed = JSONObjectExt.toString(storeOpeningHoursJsonObject, "closed");

        return new OpeningHours(day, open, closed);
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
     * A null argument leaves the current day and times untouched and still returns this. A
     * non-null one overwrites all three fields from the helpers, even when some keys are missing.
     */
    public OpeningHours parse(JSONObject storeOpeningHoursJsonObject) {
        if (storeOpeningHoursJsonObject != null) {
            this.day = JSONObjectExt.toInt(storeOpeningHoursJsonObject, "day");
            this.open = JSONObjectExt.toString(storeOpeningHoursJsonObject, "open");
            this.closed = JSONObjectExt.toString(storeOpeningHoursJsonObject, "closed");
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
