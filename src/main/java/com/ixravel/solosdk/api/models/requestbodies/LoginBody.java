/*
 * Request body pairing a login with a password, both Strings, which Gson serialises under the keys
 * login and password.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginBody {

    @SerializedName("login")
    @Expose
    private String login;

    @SerializedName("password")
    @Expose
    private String password;

    public LoginBody(String login, String password) {
        this.login = login;
        this.password = password;
    }
}
