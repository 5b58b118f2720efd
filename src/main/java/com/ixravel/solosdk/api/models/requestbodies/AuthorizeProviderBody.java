/*
 * Request body that Gson writes with the keys customer-id and reference. The customer id is a
 * primitive int, so it is always present as a number.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorizeProviderBody {

    @SerializedName("customer-id")
    @Expose
    private int customerId;

    @SerializedName("reference")
    @Expose
    private String reference;

    public AuthorizeProviderBody(int customerId, String reference) {
        this.customerId = customerId;
        this.reference = reference;
    }
}
