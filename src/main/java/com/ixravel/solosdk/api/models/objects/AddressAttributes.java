/*
 * Holds the fifteen string fields of an address body, each bound to a JSON key for Gson and read
 * by the same key from a JSONObject. The instance method parse rewrites every field on this object
 * and returns it, while parseAddressAttributes reads the same keys into a new instance through the
 * full constructor. Address uses the first from its own parse and the second from parseAddress.
 * Coordinates, timestamps and the telephone stay as strings exactly as JSONObjectExt.toString
 * returns them, with no numeric or date conversion. toString renders one labelled line per field.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class AddressAttributes {
    /**
     * Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. SerializedName supplies the wire key, here
     * "created-at", which could not be a Java identifier because of the hyphen.
     */
    @Expose @SerializedName("created-at") private String createdAt;

    @Expose @SerializedName("updated-at") private String updatedAt;

    @Expose @SerializedName("status") private String status;

    @Expose @SerializedName("label") private String label;

    @Expose @SerializedName("country") private String country;

    @Expose @SerializedName("postal-code") private String postalCode;

    @Expose @SerializedName("state") private String state;

    @Expose @SerializedName("city") private String city;

    @Expose @SerializedName("line1") private String line1;

    @Expose @SerializedName("line2") private String line2;

    /**
     * Latitude is kept as text, so a caller converting it to a number must handle the empty string
     * left by the default constructor.
     */
    @Expose @SerializedName("lat") private String lat;

    /**
     * The wire key is "long", a reserved word in Java, so the field is named longt and
     * SerializedName maps it back; both parse methods also read "long".
     */
    @Expose @SerializedName("long") private String longt;

    @Expose @SerializedName("telephone") private String telephone;

    @Expose @SerializedName("instructions") private String instructions;

    @Expose @SerializedName("photo-uri") private String photoUri;

    /**
     * Every field starts as an empty string, so the getters return "" rather than null until parse
     * or a setter replaces them.
     */
    public AddressAttributes() {
        createdAt = "";
        updatedAt = "";
        status = "";
        label = "";
        country = "";
        postalCode = "";
        state = "";
        city = "";
        line1 = "";
        line2 = "";
        lat = "";
        longt = "";
        telephone = "";
        instructions = "";
        photoUri = "";
    }

    /**
     * Stores each argument as given. All fifteen parameters are Strings, so the compiler cannot
     * catch two adjacent arguments passed in swapped order; parseAddressAttributes depends on this
     * exact order.
     */
    public AddressAttributes(
            String createdAt,
            String updatedAt,
            String status,
            String label,
            String country,
            String postalCode,
            String state,
            String city,
            String line1,
            String line2,
            String lat,
            String longt,
            String telephone,
            String instructions,
            String photoUri) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
        this.label = label;
        this.country = country;
        this.postalCode = postalCode;
        this.state = state;
        this.city = city;
        this.line1 = line1;
        this.line2 = line2;
        this.lat = lat;
        this.longt = longt;
        this.telephone = telephone;
        this.instructions = instructions;
        this.photoUri = photoUri;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getLabel() {
        return label;
    }

    public String getLat() {
        return lat;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getLongt() {
        return longt;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * A null object leaves all fields unchanged and still returns this. Otherwise all fifteen
     * fields are replaced, including those whose keys the object lacks, with whatever
     * JSONObjectExt.toString yields for them. Old values are therefore not merged with new ones.
     */
    public AddressAttributes parse(JSONObject object) {
        if (object != null) {
            createdAt = JSONObjectExt.toString(object, "created-at");
            updatedAt = JSONObjectExt.toString(object, "updated-at");
            status = JSONObjectExt.toString(object, "status");
            label = JSONObjectExt.toString(object, "label");
            country = JSONObjectExt.toString(object, "country");
            postalCode = JSONObjectExt.toString(object, "postal-code");
            state = JSONObjectExt.toString(object, "state");
            city = JSONObjectExt.toString(object, "city");
            line1 = JSONObjectExt.toString(object, "line1");
            line2 = JSONObjectExt.toString(object, "line2");
            lat = JSONObjectExt.toString(object, "lat");
            // Reads the key "long" into longt; the JSON key and the field name differ only here.
            longt = JSONObjectExt.toString(object, "long");
            telephone = JSONObjectExt.toString(object, "telephone");
            instructions = JSONObjectExt.toString(object, "instructions");
            photoUri = JSONObjectExt.toString(object, "photo-uri");
        }
        return this;
    }

    /**
     * Static counterpart to parse that builds a new instance and never changes an existing one. It
     * has no null check of its own, unlike parse, and passes object straight to
     * JSONObjectExt.toString for every key.
     */
    public static AddressAttributes parseAddressAttributes(JSONObject object) {
        String createdAt = JSONObjectExt.toString(object, "created-at");
        String updatedAt = JSONObjectExt.toString(object, "updated-at");
        String status = JSONObjectExt.toString(object, "status");
        String label = JSONObjectExt.toString(object, "label");
        String country = JSONObjectExt.toString(object, "country");
        String postalCode = JSONObjectExt.toString(object, "postal-code");
        String state = JSONObjectExt.toString(object, "state");
        String city = JSONObjectExt.toString(object, "city");
        String line1 = JSONObjectExt.toString(object, "line1");
        String line2 = JSONObjectExt.toString(object, "line2");
        String lat = JSONObjectExt.toString(object, "lat");
        String longt = JSONObjectExt.toString(object, "long");
        String telephone = JSONObjectExt.toString(object, "telephone");
        String instructions = JSONObjectExt.toString(object, "instructions");
        String photoUri = JSONObjectExt.toString(object, "photo-uri");
        // Arguments must follow the constructor's parameter order exactly; for example lat comes
        // before longt, and telephone comes before instructions.
        return new AddressAttributes(
                createdAt,
                updatedAt,
                status,
                label,
                country,
                postalCode,
                state,
                city,
                line1,
                line2,
                lat,
                longt,
                telephone,
                instructions,
                photoUri);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setLongt(String longt) {
        this.longt = longt;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, one labelled line per field in declaration order, each
        // ending in "\n". For example, city "Paris" gives the line "City - Paris". An empty field
        // still prints its label followed by "- ". A null field set through a setter prints as
        // "null", because string concatenation converts null to that text.
        String display = "Address Attributes:\n";
        display += "Created At - " + createdAt + "\n";
        display += "Updated At - " + updatedAt + "\n";
        display += "Status - " + status + "\n";
        display += "Label - " + label + "\n";
        display += "Country - " + country + "\n";
        display += "Postal Code - " + postalCode + "\n";
        display += "State - " + state + "\n";
        display += "City - " + city + "\n";
        display += "Line 1 - " + line1 + "\n";
        display += "Line 2 - " + line2 + "\n";
        display += "Latitude - " + lat + "\n";
        display += "Longitude - " + longt + "\n";
        display += "Telephone - " + telephone + "\n";
        display += "Instructions - " + instructions + "\n";
        display += "Photo URI - " +photoUri + "\n";
        return display;
    }
}
