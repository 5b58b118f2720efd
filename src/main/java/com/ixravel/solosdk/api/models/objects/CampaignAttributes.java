/*
 * Holds the attributes of one campaign and builds them from a JSON object in one of two ways. The
 * first is Gson, which maps the hyphenated keys through the @SerializedName annotations. The
 * second is parsCampaignAttributes, which reads the same keys by hand through JSONObjectExt. Both
 * ways leave location empty, because neither constructor takes it and the hand parser never reads
 * it, so a caller who wants a location must call setLocation afterwards. The remaining setters
 * overwrite single fields in place.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class CampaignAttributes
{
    @SerializedName("created-at")
    private String createdAt;
    @SerializedName("updated-at")
    private String updatedAt;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("start-at")
    private String validFrom;
    @SerializedName("ends-at")
    private String validUntil;
    @SerializedName("image-uri")
    private String imageUri;
    @SerializedName("promotion-id")
    private String promotionId;
    @SerializedName("is-eligible")
    private boolean isEligible;
    /**
     * Set to an empty string by both constructors and changed only through setLocation, so after
     * hand parsing it is "" even when the JSON carries a location key.
     */
    @SerializedName("location")
    private String location;

    @Override
    public String toString()
    {
        // Prints only six of the ten fields, one per line; imageUri, promotionId, isEligible and
        // location never appear, so a log of this string cannot show them.
        return "Created At - " + createdAt + "\nUpdated At - " + updatedAt + "\nName - " + name + "\nDescription - " + description + "\nValid From - " + validFrom + "\nValid Until - " + validUntil;
    }

    /**
     * Has no location parameter and forces location to "", so every object built here, including
     * each one from parsCampaignAttributes, starts with an empty location.
     */
    public CampaignAttributes(String createdAt, String updatedAt, String name, String description, String validFrom, String validUntil, String imageUri, String promotionId, boolean isEligible)
    {
        this.location = "";
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.name = name;
        this.description = description;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.imageUri = imageUri;
        this.promotionId = promotionId;
        this.isEligible = isEligible;
    }

    /**
     * Starts every string as "" and isEligible as false, so an object filled by Gson keeps these
     * values for any key the JSON lacks.
     */
    public CampaignAttributes()
    {
        this.createdAt = "";
        this.updatedAt = "";
        this.name = "";
        this.description = "";
        this.validFrom = "";
        this.validUntil = "";
        this.imageUri = "";
        this.promotionId = "";
        this.isEligible = false;
        this.location = "";
    }

    /**
     * Reads nine keys and passes them positionally to the nine-argument constructor; "start-at"
     * becomes validFrom and "ends-at" becomes validUntil, so the argument order here must match
     * the constructor's parameter order exactly.
     */
    public static CampaignAttributes parsCampaignAttributes(JSONObject campaignAttributesJsonObject)
    {
        String createdAt = JSONObjectExt.toString(campaignAttributesJsonObject, "created-at");
        String updatedAt = JSONObjectExt.toString(campaignAttributesJsonObject, "updated-at");
        String name = JSONObjectExt.toString(campaignAttributesJsonObject, "name");
        String description = JSONObjectExt.toString(campaignAttributesJsonObject, "description");
        String startAt = JSONObjectExt.toString(campaignAttributesJsonObject, "start-at");
        String endsAt = JSONObjectExt.toString(campaignAttributesJsonObject, "ends-at");
        String imageUri = JSONObjectExt.toString(campaignAttributesJsonObject, "image-uri");
        String promotionId = JSONObjectExt.toString(campaignAttributesJsonObject, "promotion-id");
        // The one non-string value, read through JSONObjectExt.toBoolean rather than optBoolean.
        boolean isEligible = JSONObjectExt.toBoolean(campaignAttributesJsonObject, "is-eligible");



        return new CampaignAttributes(createdAt, updatedAt, name, description, startAt, endsAt, imageUri, promotionId, isEligible);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public boolean isEligible() {
        return isEligible;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }
}
