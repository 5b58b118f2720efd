/*
 * Carries the request for a provider redemption: customer id, one-time code, amount and,
 * optionally, a cart JsonObject. Gson writes these under hyphenated keys such as "customer-id".
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemProviderBody {

    @SerializedName("customer-id")
    @Expose
    private int customerId;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("cart")
    @Expose
    private JsonObject cart;

    /**
     * Leaves cart null, and Gson's default settings then omit the "cart" key entirely.
     */
    public RedeemProviderBody(int customerId, String otp, String amount) {
        this.customerId = customerId;
        this.otp = otp;
        this.amount = amount;
    }

    public RedeemProviderBody(int customerId, String otp, String amount, JsonObject cart) {
        this.customerId = customerId;
        this.otp = otp;
        this.amount = amount;
        this.cart = cart;
    }
}
