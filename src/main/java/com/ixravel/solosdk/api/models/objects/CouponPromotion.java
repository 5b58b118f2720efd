/*
 * Models a promotion attached to a coupon as a type, an id and a nested CouponPromotionAttributes.
 * parsePromotion reads the top-level keys and delegates the "attributes" sub-object to
 * CouponPromotionAttributes.parsePromotionAttributes. All three fields carry @Expose, so they are
 * still serialized when Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class CouponPromotion {

    /**
     * Fields
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("attributes")
    private CouponPromotionAttributes attributes;

    @Override
    public String toString()
    {
        // Relies on attributes being non-null, which the no-arg constructor and parsePromotion
        // guarantee; a null passed to setAttributes or the constructor would make this call throw.
        return "Promotion Details:" +
                "\nId - " + id +
                "\nType - " + type + "\n" + attributes.toString();
    }

    public CouponPromotion() {
        this.type = "";
        this.id = "";
        this.attributes = new CouponPromotionAttributes();
    }

    /**
     * Takes type before id; both are Strings, so swapped arguments compile without error.
     */
    public CouponPromotion(String type, String id, CouponPromotionAttributes attributes) {
        this.type = type;
        this.id = id;
        this.attributes = attributes;
    }

    /**
     * parse a json object
     *
     * @param promotionJsonObject
     * @return CouponPromotion
     */
    public static CouponPromotion parsePromotion(JSONObject promotionJsonObject) {
        String type = JSONObjectExt.toString(promotionJsonObject, "type");
        String id = JSONObjectExt.toString(promotionJsonObject, "id");

        // attributes json object
        JSONObject attributesJsonObject = promotionJsonObject.optJSONObject("attributes");
        CouponPromotionAttributes attributes;
        // optJSONObject gives null for an absent or non-object "attributes", so an empty
        // CouponPromotionAttributes stands in and the result always has attributes.
        if (attributesJsonObject == null) {
            attributes = new CouponPromotionAttributes();
        } else {
            attributes = CouponPromotionAttributes.parsePromotionAttributes(attributesJsonObject);
        }

        return new CouponPromotion(type, id, attributes);
    }

    /**
     * Getters/Setters
     **/
    public CouponPromotionAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setAttributes(CouponPromotionAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
