/*
 * Gson-mapped points transaction record. Its type and id are stored, but only its attributes,
 * which default to an empty instance, are exposed.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyPointsTransaction {
    @SerializedName("type")
    private String type = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("attributes")
    private LoyaltyPointsTransactionAttributes attributes = new LoyaltyPointsTransactionAttributes();

    public LoyaltyPointsTransactionAttributes getAttributes() {
        return attributes;
    }
}
