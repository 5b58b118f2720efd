/*
 * Request body for creating a customer address, mapped by Gson to keys such as postal-code, line1,
 * line2 and photo-uri. All thirteen fields are Strings, coordinates included. Under Gson's default
 * settings a null argument leaves its key out of the JSON rather than writing null.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCustomerAddressBody {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("postal-code")
    @Expose
    private String postalCode;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("line2")
    @Expose
    private String line2;

    @SerializedName("line1")
    @Expose
    private String line1;

    /**
     * Latitude is kept as text, so whatever string the caller passes is sent unchanged, with no
     * numeric formatting or range check.
     */
    @SerializedName("lat")
    @Expose
    private String lat;

    /**
     * The JSON key is long while the field is lng, so renaming the field is harmless but changing
     * the annotation changes the wire format.
     */
    @SerializedName("long")
    @Expose
    private String lng;

    @SerializedName("telephone")
    @Expose
    private String telephone;

    @SerializedName("instructions")
    @Expose
    private String instructions;

    @SerializedName("photo-uri")
    @Expose
    private String photoUri;

    /**
     * Arguments are positional and all Strings, so swapping two of them, for example line1 and
     * line2, compiles without error; line2 comes before line1 here.
     */
    public CreateCustomerAddressBody(String status, String label, String country, String postalCode, String state, String city,
                                     String line2, String line1, String lat, String lng, String telephone, String instructions, String photoUri) {
        this.status = status;
        this.label = label;
        this.country = country;
        this.postalCode = postalCode;
        this.state = state;
        this.city = city;
        this.line2 = line2;
        this.line1 = line1;
        this.lat = lat;
        this.lng = lng;
        this.telephone = telephone;
        this.instructions = instructions;
        this.photoUri = photoUri;
    }

    /**
     * Converts the coordinates with String.valueOf and delegates, so 30.05 becomes "30.05", while
     * magnitudes below 0.001 use exponent form, for example 0.0001 becomes "1.0E-4".
     */
    public CreateCustomerAddressBody(String status, String label, String country, String postalCode, String state, String city,
                                     String line2, String line1, double lat, double lng, String telephone, String instructions, String photoUri) {
        this(status, label, country, postalCode, state, city, line2, line1, String.valueOf(lat), String.valueOf(lng), telephone, instructions, photoUri);
    }
}
