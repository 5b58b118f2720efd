/*
 * Request body with an integer provider code and a token string. The provider is a primitive, so
 * Gson always writes it as a number.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginGoogleBody {

    @SerializedName("provider")
    @Expose
    private int provider;

    @SerializedName("token")
    @Expose
    private String token;

    public LoginGoogleBody(int provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
