/*
 * Holds a customer's profile: timestamps, code, name, contact details, status, account type,
 * provider number, last-order details and a few personal fields. parseCustomerAttributes reads
 * every field except favoriteMeal and nationality through JSONObjectExt, passes fifteen of them to
 * the long constructor, and then calls setProvider because that constructor has no provider
 * parameter. Gson can also fill the same fields directly from the @SerializedName keys.
 * favoriteMeal and nationality are public fields with no accessors.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class CustomerAttributes {
    @SerializedName("created-at")
    @Expose
    private String createdAt;
    @SerializedName("updated-at")
    @Expose
    private String updatedAt;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("first-name")
    @Expose
    private String firstName;
    @SerializedName("last-name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("account-type")
    @Expose
    private String accountType;
    /**
     * provider is an int, so it has no null state; both constructors leave it at 0 until
     * setProvider runs.
     */
    @SerializedName("provider")
    @Expose
    private int provider;
    /**
     * The no-arg constructor does not set the four last-order fields, so they stay null there,
     * unlike the other Strings, which start as "".
     */
    @SerializedName("last-order-id")
    @Expose
    private String lastOrderId;
    @SerializedName("last-order-type")
    @Expose
    private String lastOrderType;
    @SerializedName("last-order-location-name")
    @Expose
    private String lastOrderLocationName;
    @SerializedName("last-order-location-id")
    @Expose
    private String lastOrderLocationId;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("birth-date")
    @Expose
    public String birthDate;
    @SerializedName("favorite-meal")
    @Expose
    public String favoriteMeal;
    @SerializedName("nationality")
    @Expose
    public String nationality;

    /**
     * Prints only nine fields, one "Label - value" line each; provider, the last-order fields and
     * the four public personal fields are not included.
     */
    @Override
    public String toString() {
        return "Created At - "+createdAt+
                "\nUpdated At - "+updatedAt+
                "\nCode - "+code+
                "\nFirst Name - "+firstName+
                "\nLast Name - "+lastName+
                "\nEmail - "+email+
                "\nMobile - "+mobile+
                "\nStatus - "+status+
                "\nAccount Type - "+accountType;
    }


    /**
     * Gson calls this constructor before it fills the fields, so keys missing from the JSON keep
     * "" and 0, and the last-order fields stay null.
     */
    public CustomerAttributes() {
        this.gender = "";
        this.birthDate = "";
        this.favoriteMeal = "";
        this.nationality = "";
        this.createdAt = "";
        this.updatedAt = "";
        this.code = "";
        this.firstName = "";
        this.lastName = "";
        this.email = "";
        this.mobile = "";
        this.status = "";
        this.accountType = "";
        this.provider = 0;
    }

    /**
     * The parameters put lastOrderLocationId before lastOrderLocationName, the reverse of the
     * field declarations. Both are Strings, so a call that swaps them still compiles and exchanges
     * the values. favoriteMeal and nationality always start as "", and provider is not a
     * parameter, so it keeps 0.
     */
    public CustomerAttributes(String createdAt, String updatedAt, String code, String firstName, String lastName, String email, String mobile, String status, String accountType, String lastOrderId, String lastOrderType, String lastOrderLocationId, String lastOrderLocationName, String gender, String birthDate) {
        this.favoriteMeal = "";
        this.nationality = "";
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.code = code;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobile = mobile;
        this.status = status;
        this.accountType = accountType;
        this.lastOrderId = lastOrderId;
        this.lastOrderType = lastOrderType;
        this.lastOrderLocationName = lastOrderLocationName;
        this.lastOrderLocationId = lastOrderLocationId;
        this.gender = gender;
        this.birthDate = birthDate;

    }

    /**
     * Reads each key into a local and then calls the constructor once; the argument must be
     * non-null. provider is read separately with an explicit 0 argument and applied through
     * setProvider after construction.
     */
    public static CustomerAttributes parseCustomerAttributes(JSONObject customerAttributesObject) {
        String createdAt = JSONObjectExt.toString(customerAttributesObject, "created-at");
        String updatedAt = JSONObjectExt.toString(customerAttributesObject, "updated-at");
        String code = JSONObjectExt.toString(customerAttributesObject, "code");
        String firstName = JSONObjectExt.toString(customerAttributesObject, "first-name");
        String lastName = JSONObjectExt.toString(customerAttributesObject, "last-name");
        String email = JSONObjectExt.toString(customerAttributesObject, "email");
        String mobile = JSONObjectExt.toString(customerAttributesObject, "mobile");
        String status = JSONObjectExt.toString(customerAttributesObject, "status");
        String accountType = JSONObjectExt.toString(customerAttributesObject, "account-type");
        int provider = JSONObjectExt.toInt(customerAttributesObject, "provider", 0);
        String lastOrderId = JSONObjectExt.toString(customerAttributesObject, "last-order-id");
        String lastOrderType = JSONObjectExt.toString(customerAttributesObject, "last-order-type");
        String lastOrderLocationId = JSONObjectExt.toString(customerAttributesObject, "last-order-location-id");
        String lastOrderLocationName = JSONObjectExt.toString(customerAttributesObject, "last-order-location-name");
        String gender = JSONObjectExt.toString(customerAttributesObject, "gender");
        String birthDate = JSONObjectExt.toString(customerAttributesObject, "birth-date");
        // lastOrderLocationId is passed before lastOrderLocationName to match the constructor's
        // parameter order.
        CustomerAttributes customerAttributes = new CustomerAttributes(createdAt, updatedAt, code, firstName, lastName, email, mobile, status, accountType, lastOrderId, lastOrderType, lastOrderLocationId, lastOrderLocationName, gender, birthDate);
        customerAttributes.setProvider(provider);
        return customerAttributes;
    }

    /**
     * The getters return the stored values unchanged; on an object built with the no-arg
     * constructor, the last-order getters return null.
     */
    public String getAccountType() {
        return accountType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastOrderId() {
        return lastOrderId;
    }

    public String getLastOrderLocationId() {
        return lastOrderLocationId;
    }

    public String getLastOrderLocationName() {
        return lastOrderLocationName;
    }

    public String getLastOrderType() {
        return lastOrderType;
    }

    public String getMobile() {
        return mobile;
    }

    public int getProvider() {
        return provider;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The setters assign without validation, so null or empty values are stored as given.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastOrderId(String lastOrderId) {
        this.lastOrderId = lastOrderId;
    }

    public void setLastOrderLocationId(String lastOrderLocationId) {
        this.lastOrderLocationId = lastOrderLocationId;
    }

    public void setLastOrderLocationName(String lastOrderLocationName) {
        this.lastOrderLocationName = lastOrderLocationName;
    }

    public void setLastOrderType(String lastOrderType) {
        this.lastOrderType = lastOrderType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
