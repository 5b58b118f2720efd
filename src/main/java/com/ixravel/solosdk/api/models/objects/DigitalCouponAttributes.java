/*
 * Holds a digital coupon's attributes: its name, description and image, its promotion id, start
 * and end times, an eligibility flag and a nested Meta flag object. Gson fills the private fields
 * through the hyphenated keys; the getters and setters expose them to other code.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class DigitalCouponAttributes {

    /**
     * Starts at 0 and is not set by either constructor; only deserialization or setDurationSeconds
     * changes it.
     */
    @SerializedName("duration-seconds")
    private int durationSeconds = 0;
    @SerializedName("created-at")
    private String createdAt;
    @SerializedName("updated-at")
    private String updatedAt;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("image-uri")
    private String imageUri;
    @SerializedName("promotion-id")
    private String promotionId;
    @SerializedName("start-at")
    private String startAt;
    @SerializedName("ends-at")
    private String endsAt;
    /**
     * The JSON key is "is-eligible"; the getter is isEligible() and the setter is
     * setEligible(boolean).
     */
    @SerializedName("is-eligible")
    private boolean isEligible;

    @SerializedName("meta")
    private Meta meta;

    public DigitalCouponAttributes() {
    }

    /**
     * Sets every field except durationSeconds, which stays at 0; meta may be passed as null.
     */
    public DigitalCouponAttributes(String createdAt, String updatedAt, String name, String description, String imageUri, String promotionId, String startAt, String endsAt, boolean isEligible, Meta meta) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.name = name;
        this.description = description;
        this.imageUri = imageUri;
        this.promotionId = promotionId;
        this.startAt = startAt;
        this.endsAt = endsAt;
        this.isEligible = isEligible;
        this.meta = meta;
    }

    /**
     * Nested flag object read from the "meta" key; as a non-static inner class, each instance
     * belongs to an enclosing DigitalCouponAttributes.
     */
    public class Meta {

        @SerializedName("smiles-promotion")
        private boolean smilesPromotion;

        public boolean isSmilesPromotion() {
            return smilesPromotion;
        }

        public void setSmilesPromotion(boolean smilesPromotion) {
            this.smilesPromotion = smilesPromotion;
        }
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public String getImageUri() {
        return imageUri;
    }

    /**
     * Returns null when the JSON had no "meta" object or the no-arg constructor was used.
     */
    public Meta getMeta() {
        return meta;
    }

    public String getName() {
        return name;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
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

    public void setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
