/*
 * Provider login body that carries a secret string alongside the token. The provider is a
 * primitive int, so it is always written as a number.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginTwitterBody {

    @SerializedName("provider")
    @Expose
    private int provider;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("secret")
    @Expose
    private String secret;

    public LoginTwitterBody(int provider, String token, String secret) {
        this.provider = provider;
        this.token = token;
        this.secret = secret;
    }
}
