/*
 * Request body carrying one SMS code, which Gson serialises as a string under the key sms-code.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerSMSVerificationBody {

    @SerializedName("sms-code")
    @Expose
    private String smsCode;

    public CustomerSMSVerificationBody(String smsCode) {
        this.smsCode = smsCode;
    }
}
