/*
 * Holds one loyalty points transaction as Gson maps it from JSON. It covers the money amount and
 * currency, the customer's id, names and mobile, the order id, the points, a provider, a type, and
 * created and updated timestamps. Each field has a plain getter and setter with no checks, so
 * missing int or double keys read 0 and missing strings read null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyPointsTransactionAttributes {
    /**
     * amount is a double kept apart from points, which is a whole-number count; no calculation
     * here links the two.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("created-at")
    private String createdAt;

    @SerializedName("currency-code")
    private String currencyCode;

    @SerializedName("currency-symbol")
    private String currencySymbol;

    @SerializedName("customer-first-name")
    private String customerFirstName;

    /**
     * customer-id and order-id are ints, so a missing key gives 0, which callers cannot tell apart
     * from a real id of 0.
     */
    @SerializedName("customer-id")
    private int customerId;

    @SerializedName("customer-last-name")
    private String customerLastName;

    /**
     * Kept as a String, so any formatting in the value survives as sent.
     */
    @SerializedName("customer-mobile")
    private String customerMobile;

    @SerializedName("order-id")
    private int orderId;

    @SerializedName("points")
    private int points;

    /**
     * provider and type are free strings; no enum or check limits their values.
     */
    @SerializedName("provider")
    private String provider;

    @SerializedName("type")
    private String type;

    /**
     * Kept as the raw updated-at string, like created-at, with no date parsing here.
     */
    @SerializedName("updated-at")
    private String updatedAt;

    public double getAmount() {
        return this.amount;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public String getCustomerFirstName() {
        return this.customerFirstName;
    }

    public int getCustomerId() {
        return this.customerId;
    }

    public String getCustomerLastName() {
        return this.customerLastName;
    }

    public String getCustomerMobile() {
        return this.customerMobile;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public int getPoints() {
        return this.points;
    }

    public String getProvider() {
        return this.provider;
    }

    public String getType() {
        return this.type;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
