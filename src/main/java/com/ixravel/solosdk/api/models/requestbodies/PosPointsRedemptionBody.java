/*
 * Holds a points count to redeem, which Gson writes as a single "points" field.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosPointsRedemptionBody {

    @SerializedName("points")
    @Expose
    private int points;

    public PosPointsRedemptionBody(int points){
        this.points = points;
    }
}
