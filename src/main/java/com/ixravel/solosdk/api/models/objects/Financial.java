/*
 * Holds a VAT number and a VAT certificate URL, mapped by Gson from vat-number and
 * vat-certificate-url. Both start as empty strings, so a key absent from the JSON leaves "" rather
 * than null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Financial {

    @SerializedName("vat-number")
    @Expose
    private String vatNumber = "";

    @SerializedName("vat-certificate-url")
    @Expose
    private String vatCertificateUrl = "";

    public String getVatCertificateUrl() {
        return this.vatCertificateUrl;
    }

    public String getVatNumber() {
        return this.vatNumber;
    }

    public void setVatCertificateUrl(String vatCertificateUrl) {
        this.vatCertificateUrl = vatCertificateUrl;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }
}
