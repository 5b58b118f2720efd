/*
 * Models a coupon as an id, a type and a nested CouponAttributes. parseCoupon reads the top-level
 * keys and delegates the "attributes" sub-object to CouponAttributes.parseCouponAttributes. Gson
 * can fill the same fields through their annotations instead.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class Coupon {

    /**
     * Fields
     **/
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("attributes")
    private CouponAttributes attributes;

    @Override
    public String toString()
    {
        // Calls attributes.toString() directly, so it needs attributes to be non-null; the no-arg
        // constructor and parseCoupon always supply an object.
        return "Coupon Details:" +
                "\nId - " + id +
                "\nType - " + type + "\n" + attributes.toString();
    }

    public Coupon() {
        this.id = "";
        this.type = "";
        this.attributes = new CouponAttributes();
    }

    /**
     * Takes type before id, the reverse of the field order; both are Strings, so swapped arguments
     * still compile.
     */
    public Coupon(String type, String id, CouponAttributes attributes) {
        this.type = type;
        this.id = id;
        this.attributes = attributes;
    }

    /**
     * parse a json object
     *
     * @param couponJsonObject
     * @return Coupon
     */
    public static Coupon parseCoupon(JSONObject couponJsonObject) {
        String type = JSONObjectExt.toString(couponJsonObject, "type");
        String id = JSONObjectExt.toString(couponJsonObject, "id");

        // attributes json object
        JSONObject attributesJsonObject = couponJsonObject.optJSONObject("attributes");
        CouponAttributes attributes;
        // A missing or non-object "attributes" yields an empty CouponAttributes, so toString on a
        // parsed coupon does not meet a null.
        if (attributesJsonObject == null) {
            attributes = new CouponAttributes();
        } else {
            attributes = CouponAttributes.parseCouponAttributes(attributesJsonObject);
        }

        return new Coupon(type, id, attributes);
    }

    /**
     * Getters/Setters
     **/
    public CouponAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setAttributes(CouponAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
