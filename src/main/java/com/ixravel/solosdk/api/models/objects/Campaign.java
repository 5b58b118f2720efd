/*
 * Wraps a campaign resource as an id, a type and CampaignAttributes, plus a Promotion and a public
 * toShow flag that no parsing path here sets. parseCoupon reads type and id through JSONObjectExt.
 * It hands a present "attributes" object to CampaignAttributes.parsCampaignAttributes, or uses
 * empty attributes when that object is absent. toString prints the id and type followed by the
 * attributes' own text.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class Campaign {
    @SerializedName("id") private String id = "";
    @SerializedName("type") private String type = "";
    @SerializedName("attributes") private CampaignAttributes attributes = new CampaignAttributes();
    /**
     * A public mutable flag, false by default; neither parseCoupon nor the constructors change it.
     */
    public boolean toShow = false;

    private Promotion promotion = new Promotion();

    public Campaign() {
        super();
    }
    /**
     * The promotion keeps its initializer value, a new Promotion, since this constructor does not
     * assign it.
     */
    public Campaign(String type, String id , CampaignAttributes attribute) {
        this.type = type;
        this.id = id;
        this.attributes = attribute;
    }

    public CampaignAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public String getType() {
        return type;
    }

    /**
     * object must be non-null, because optJSONObject is called on it directly.
     */
    public static Campaign parseCoupon(JSONObject object) {
        String type = JSONObjectExt.toString(object, "type");
        String id = JSONObjectExt.toString(object, "id");
        JSONObject attributesObject = object.optJSONObject("attributes");
        CampaignAttributes attributes =
                attributesObject == null
                        ? new CampaignAttributes()
                        : CampaignAttributes.parsCampaignAttributes(attributesObject);

        return new Campaign(type, id,attributes);
    }

    public void setAttributes(CampaignAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        String display = "Coupon Details:\n";
        display += "Id - " + id + "\n";
        display += "Type - " +type + "\n";
        // attributes must be non-null here, or toString throws; no newline is appended after the
        // attributes text.
        display+= attributes.toString();

        return  display;
    }
}
