/*
 * Request body sending a customer id and a points count as ints under "customer-id" and "points",
 * set once in the constructor with no accessors.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyPointsBody {

    @Expose
    @SerializedName("customer-id")
    private int customerId;

    @Expose
    @SerializedName("points")
    private int points;

    public LoyaltyPointsBody(int customerId, int points) {
        this.customerId = customerId;
        this.points = points;
    }

}
