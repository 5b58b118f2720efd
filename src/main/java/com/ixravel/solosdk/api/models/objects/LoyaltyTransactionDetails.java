/*
 * Holds a transaction amount as a boxed Double, which stays null when the JSON has no "amount"
 * value.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyTransactionDetails {
    @SerializedName("amount")
    private Double amount;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
