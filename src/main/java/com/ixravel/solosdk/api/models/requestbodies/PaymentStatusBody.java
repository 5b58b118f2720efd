/*
 * Request body describing a payment: method, cash presented, amount and source, all kept as
 * strings under "method", "cash_presented", "amount" and "source".
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.SerializedName;

public class PaymentStatusBody {

    @SerializedName("method")
    private String method;

    /**
     * Unlike the hyphenated keys in the other request bodies, this key uses an underscore.
     */
    @SerializedName("cash_presented")
    private String cashPresented;

    @SerializedName("amount")
    private String amount;

    @SerializedName("source")
    private String source;

    /**
     * The no-arg constructor leaves every field null, so with Gson's default settings none is
     * written until it is set.
     */
    public PaymentStatusBody() {
    }

    public PaymentStatusBody(String method, String cashPresented, String amount, String source) {
        this.method = method;
        this.cashPresented = cashPresented;
        this.amount = amount;
        this.source = source;
    }

    public String getAmount() {
        return amount;
    }

    public String getCashPresented() {
        return cashPresented;
    }

    public String getMethod() {
        return method;
    }

    public String getSource() {
        return source;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCashPresented(String cashPresented) {
        this.cashPresented = cashPresented;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
