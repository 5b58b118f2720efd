/*
 * Holds the two promised-time values, delivery and pickup, as nullable Integers read from JSON,
 * and prints them as text. parseStorePromisedTime creates a fresh instance, while parse updates an
 * existing one in place. StoreAttributes uses the no-argument form, with both values null, when
 * its source has no promised-time object.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class StorePromisedTime {
    @Expose
    @SerializedName("delivery")
    private Integer delivery;

    @Expose
    @SerializedName("pickup")
    private Integer pickup;

    /**
     * A null value prints as empty text rather than "null".
     */
    @Override
    public String toString() {
        String str = "Promised Time Details:\n"
                + "Delivery - " + (delivery == null ? "" : String.valueOf(delivery)) + "\n"
                + "Pickup - " + (pickup == null ? "" : String.valueOf(pickup)) + "\n";
        return str;
    }

    /**
     * isNull covers both a missing key and a JSON null, and either leaves the value null.
     * Non-numeric text becomes 0 through optInt.
     */
    public static StorePromisedTime parseStorePromisedTime(JSONObject store){
        Integer delivery = null;
        Integer pickup = null;

        if(!store.isNull("delivery")){
            delivery = store.optInt("delivery");
        }
        if(!store.isNull("pickup")){
            pickup = store.optInt("pickup");
        }

        return new StorePromisedTime(delivery, pickup);
    }

    public StorePromisedTime(Integer delivery, Integer pickup){
        this.delivery = delivery;
        this.pickup = pickup;
    }

    public StorePromisedTime() {
        delivery = null;
        pickup = null;
    }

    public Integer getDelivery() {
        return delivery;
    }

    public Integer getPickup() {
        return pickup;
    }

    /**
     * Returns this. A null argument leaves both values unchanged.
     */
    public StorePromisedTime parse(JSONObject object){
        if(object != null){
            this.delivery = JSONObjectExt.toInt(object, "delivery");
            this.pickup = JSONObjectExt.toInt(object, "pickup");

        }
        return this;
    }

    public void setDelivery(Integer delivery) {
        this.delivery = delivery;
    }

    public void setPickup(Integer pickup) {
        this.pickup = pickup;
    }
}
