/*
 * Request body that sends a single login value, serialised by Gson under the key login.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordBody {

    @SerializedName("login")
    @Expose
    private String login;

    public ForgotPasswordBody(String login) {
        this.login = login;
    }
}
