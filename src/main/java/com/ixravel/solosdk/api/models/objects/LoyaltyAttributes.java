/*
 * Holds a customer's loyalty account as Gson maps it from JSON: balances, point counts, tier
 * details and timestamps, with the current tier and the next tier kept as nested objects. Nothing
 * here computes or checks values. Each getter returns what Gson or the matching setter last
 * stored, so int and double fields read 0 and object fields read null when their key is absent.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class LoyaltyAttributes {
    /**
     * current-balance is read as a whole number, while current-balance-amount below is a double,
     * so a fractional JSON value for current-balance fails Gson parsing.
     */
    @SerializedName("current-balance")
    private int currentBalance;

    @SerializedName("current-balance-amount")
    private double currentBalanceAmount;

    @SerializedName("created-at")
    private String createdAt;

    @SerializedName("image-url")
    private String imageUrl;

    /**
     * The JSON key is tier, not loyalty-tier. The LoyaltyTier object also carries the en-us and
     * ar-sa labels.
     */
    @SerializedName("tier")
    private LoyaltyTier loyaltyTier;

    @SerializedName("membership-id")
    private String membershipId;

    @SerializedName("minimum-redemption-points")
    private int minimumRedemptionPoints;

    @SerializedName("next-tier")
    private NextTier nextTier;

    /**
     * Kept as a String, so a value sent as text keeps any leading zeros.
     */
    @SerializedName("pin")
    private String pin;

    /**
     * point-conversion is a string here, not a number, so any rate it carries must be parsed by
     * the caller.
     */
    @SerializedName("point-conversion")
    private String pointConversion;

    @SerializedName("points-accumulated")
    private int pointsAccumulated;

    /**
     * All the point counts are ints, so Gson rejects a fractional or out-of-range value for them.
     */
    @SerializedName("points-expiring-soon")
    private int pointsExpiringSoon;

    @SerializedName("points-required-for-next-tier")
    private int pointsRequiredForNextTier;

    /**
     * Timestamps stay as the raw strings from created-at and updated-at, and nothing here parses
     * them.
     */
    @SerializedName("updated-at")
    private String updatedAt;

    public String getCreatedAt() {
        return this.createdAt;
    }

    public int getCurrentBalance() {
        return this.currentBalance;
    }

    public double getCurrentBalanceAmount() {
        return this.currentBalanceAmount;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public LoyaltyTier getLoyaltyTier() {
        return this.loyaltyTier;
    }

    public String getMembershipId() {
        return this.membershipId;
    }

    public int getMinimumRedemptionPoints() {
        return this.minimumRedemptionPoints;
    }

    public NextTier getNextTier() {
        return this.nextTier;
    }

    public String getPin() {
        return this.pin;
    }

    public String getPointConversion() {
        return this.pointConversion;
    }

    public int getPointsAccumulated() {
        return this.pointsAccumulated;
    }

    public int getPointsExpiringSoon() {
        return this.pointsExpiringSoon;
    }

    public int getPointsRequiredForNextTier() {
        return this.pointsRequiredForNextTier;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentBalance(int currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setCurrentBalanceAmount(double currentBalanceAmount) {
        this.currentBalanceAmount = currentBalanceAmount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLoyaltyTier(LoyaltyTier loyaltyTier) {
        this.loyaltyTier = loyaltyTier;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public void setMinimumRedemptionPoints(int minimumRedemptionPoints) {
        this.minimumRedemptionPoints = minimumRedemptionPoints;
    }

    public void setNextTier(NextTier nextTier) {
        this.nextTier = nextTier;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPointConversion(String pointConversion) {
        this.pointConversion = pointConversion;
    }

    public void setPointsAccumulated(int pointsAccumulated) {
        this.pointsAccumulated = pointsAccumulated;
    }

    public void setPointsExpiringSoon(int pointsExpiringSoon) {
        this.pointsExpiringSoon = pointsExpiringSoon;
    }

    public void setPointsRequiredForNextTier(int pointsRequiredForNextTier) {
        this.pointsRequiredForNextTier = pointsRequiredForNextTier;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
