/*
 * Request body holding a new email and mobile together. Under Gson's default settings, a null
 * argument drops that key from the JSON.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCustomerEmailMobileBody {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    public UpdateCustomerEmailMobileBody(String email, String mobile) {
        this.email = email;
        this.mobile = mobile;
    }
}
