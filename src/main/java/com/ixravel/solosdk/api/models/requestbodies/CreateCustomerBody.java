/*
 * Holds the nine values sent when creating a customer account, mapped by Gson to keys such as
 * first-name, last-name and account-type. Every field is a String, including status, account type
 * and provider, so callers pass these as text.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCustomerBody {

    @SerializedName("login")
    @Expose
    private String login;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("first-name")
    @Expose
    private String firstName;

    @SerializedName("last-name")
    @Expose
    private String lastName;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("account-type")
    @Expose
    private String accountType;

    @SerializedName("provider")
    @Expose
    private String provider;

    /**
     * The order is login, password, first name, last name, mobile, email, status, account type,
     * provider. Because every parameter is a String, any mix-up in that order still compiles.
     */
    public CreateCustomerBody(String login, String password, String firstName, String lastName, String mobile, String email, String status, String accountType, String provider) {
        this.login = login;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobile = mobile;
        this.email = email;
        this.status = status;
        this.accountType = accountType;
        this.provider = provider;
    }
}
