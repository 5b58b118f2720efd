/*
 * Holds customer profile fields that Gson writes under hyphenated keys. Four public fields default
 * to "", so they are sent as empty strings rather than left out.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCustomerBody {

    @SerializedName("first-name")
    @Expose
    private String firstName;
    @SerializedName("last-name")
    @Expose
    private String lastName;
    @SerializedName("birth-date")
    @Expose
    public String birthDate = "";
    @SerializedName("gender")
    @Expose
    public String gender = "" ;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("favorite-meal")
    @Expose
    public String favoriteMeal = "";
    @SerializedName("nationality")
    @Expose
    public String nationality = "";

    // Update customers without Birth Date and Gender
    public UpdateCustomerBody(String firstName, String lastName, String email, String mobile ) {
        // The private name, email and mobile fields are set only here or in the other constructor,
        // since there are no setters.
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobile = mobile;
    }

    // Update customer with Birth Date and Gender
    public UpdateCustomerBody(String firstName, String lastName, String birthDate, String gender, String email, String mobile){
        // The order of the arguments matters: birthDate and gender come between lastName and
        // email.
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.email = email;
        this.mobile = mobile;
    }

}
