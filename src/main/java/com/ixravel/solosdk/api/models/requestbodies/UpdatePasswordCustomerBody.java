/*
 * Holds a password change request: the new password under "password" and the current one under
 * "old-password".
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePasswordCustomerBody {

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("old-password")
    @Expose
    private String oldPassword;


    /**
     * The new password comes first and the old one second, so swapping the arguments would send
     * them under the wrong keys.
     */
    public UpdatePasswordCustomerBody(String password, String oldPassword) {
        this.oldPassword = oldPassword;
        this.password = password;


    }

}
