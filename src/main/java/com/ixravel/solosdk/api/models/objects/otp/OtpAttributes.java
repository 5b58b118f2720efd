/*
 * Carries the SMS code from the sms_code key, and is null when that key is absent.
 */
package com.ixravel.solosdk.api.models.objects.otp;

import com.google.gson.annotations.SerializedName;

public class OtpAttributes {

    @SerializedName("sms_code")
    public String smsCode;
}
