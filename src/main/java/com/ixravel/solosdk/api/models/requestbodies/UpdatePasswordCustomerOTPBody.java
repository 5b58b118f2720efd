/*
 * Holds a password change confirmed by an SMS code. It sends the new password, the old password,
 * the code, and the new password again under two confirmation keys.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePasswordCustomerOTPBody {

    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("old-password")
    @Expose
    private String oldPassword;
    @SerializedName("sms-code")
    @Expose
    private String smsCode;

    @SerializedName("password-confirmation")
    @Expose
    private String passwordConfirmation;

    @SerializedName("passowrd-confirmation")
    @Expose
    private String passWordConfirmation;

    /**
     * Both confirmation fields are copied from password, so the confirmation always matches the
     * new password and callers cannot set it apart.
     */
    public UpdatePasswordCustomerOTPBody(String password, String oldPassword, String smsCode) {
        this.oldPassword = oldPassword;
        this.password = password;
        this.smsCode = smsCode;
        this.passWordConfirmation = password;
        this.passwordConfirmation = password;


    }

}
