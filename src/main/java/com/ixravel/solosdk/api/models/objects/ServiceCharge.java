/*
 * Holds a named service charge amount, filled either by Gson through @SerializedName or by parse
 * from an org.json object.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class ServiceCharge {

    @SerializedName("name")
    private String name;
    @SerializedName("amount")
    private Double amount;

    /**
     * Defaults to an empty name and 0.0, so a new object has no nulls, and Gson then overwrites
     * only the keys it finds.
     */
    public ServiceCharge() {
        this.name = "";
        this.amount = 0.0;
    }

    public ServiceCharge(String name, Double amount) {
        this.name = name;
        this.amount = amount;
    }

    public static ServiceCharge parse(JSONObject jsonObject) {
        String name = JSONObjectExt.toString(jsonObject, "name");
        Double amount = JSONObjectExt.toDouble(jsonObject, "amount");

        return new ServiceCharge(name,amount);
    }

    public Double getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }
}
