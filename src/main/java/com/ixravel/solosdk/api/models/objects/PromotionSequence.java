/*
 * Gson-mapped promotion sequence entry that links a campaign id and a promotion id to a name,
 * description, integer discount, start and end strings, a status and a QR code color. It is filled
 * either by Gson or by the nine-argument constructor, and its accessors pass values through
 * unchanged.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class PromotionSequence {

    /**
     * The ids and the discount are primitives, so absent keys read as 0, and a promotion id of 0
     * cannot be told from a missing one.
     */
    @SerializedName("campaign-id")
    private int campaignId;
    @SerializedName("promotion-id")
    private int promotionId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * Held as an int, unlike the Double amounts in ServiceCharge and PromotionAttributes.
     */
    @SerializedName("discount")
    private int discount;
    /**
     * startsAt, endsAt and the color stay raw strings, with no parsing or validation in this
     * class.
     */
    @SerializedName("starts-at")
    private String startsAt;
    @SerializedName("ends-at")
    private String endsAt;
    @SerializedName("status")
    private String status;
    @SerializedName("qr-code-color")
    private String qrCodeColor;

    /**
     * Leaves every reference field null and every number 0, which is also what an object built
     * from an empty JSON object holds.
     */
    public PromotionSequence() {
    }

    /**
     * The arguments follow the field order, with campaignId before promotionId; swapping the two
     * int arguments still compiles.
     */
    public PromotionSequence(int campaignId, int promotionId, String name, String description, int discount, String startsAt, String endsAt, String status, String qrCodeColor) {
        this.campaignId = campaignId;
        this.promotionId = promotionId;
        this.name = name;
        this.description = description;
        this.discount = discount;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.status = status;
        this.qrCodeColor = qrCodeColor;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public String getDescription() {
        return description;
    }

    public int getDiscount() {
        return discount;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public String getName() {
        return name;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public String getQrCodeColor() {
        return qrCodeColor;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getStatus() {
        return status;
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public void setQrCodeColor(String qrCodeColor) {
        this.qrCodeColor = qrCodeColor;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
