/*
 * Request body for resending an SMS, carrying customer-id and mobile. The customer id here is a
 * String, whereas the provider authorisation body sends it as an int.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendSMSBody {

    @SerializedName("customer-id")
    @Expose
    private String customerId;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    public ResendSMSBody(String customerId, String mobile) {
        this.customerId = customerId;
        this.mobile = mobile;
    }
}
