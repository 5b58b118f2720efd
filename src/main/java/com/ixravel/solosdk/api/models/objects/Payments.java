/*
 * Holds a payment status and its description, either empty strings by default or read from a JSON
 * object by parse.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class Payments {
    private String status;
    private String statusDescription;

    public Payments() {
        this.status = "";
        this.statusDescription = "";
    }

    public Payments(String status, String statusDescription) {
        this.status = status;
        this.statusDescription = statusDescription;
    }

    /**
     * Reads the "status" and "status-description" keys through JSONObjectExt.toString and passes
     * them to the two-argument constructor in that order.
     */
    public static Payments parse(JSONObject jsonObject) {
        String status = JSONObjectExt.toString(jsonObject, "status");
        String statusDescription = JSONObjectExt.toString(jsonObject, "status-description");

        return new Payments(status,statusDescription);
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }
}
