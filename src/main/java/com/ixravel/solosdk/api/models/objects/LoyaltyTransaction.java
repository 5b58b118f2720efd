/*
 * Gson-mapped loyalty transaction with a type, a points count, a creation time as a string, and
 * details. Its fields have no initialisers, so keys absent from the JSON leave them null, or 0 for
 * points.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyTransaction {
    @SerializedName("type")
    private String type;

    @SerializedName("points")
    private int points;

    @SerializedName("created-at")
    private String createdAt;

    @SerializedName("details")
    private LoyaltyTransactionDetails details;

    public String getCreatedAt() {
        return createdAt;
    }

    public LoyaltyTransactionDetails getDetails() {
        return details;
    }

    public int getPoints() {
        return points;
    }

    public String getType() {
        return type;
    }
}
