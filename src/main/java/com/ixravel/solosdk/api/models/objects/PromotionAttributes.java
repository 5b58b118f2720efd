/*
 * Gson-mapped description of one promotion: timestamps, type and name, the target item, the
 * discount terms, redemption limits, an auto-apply flag and three nested parts. The nested parts
 * are a PromotionAvailabilityRule for a month and weekly hours, a PromotionRequirements for
 * required days, months and times, and a list of PromotionRules that each report whether one rule
 * is met. The getters and setters read and write the fields with no checks or conversion, so
 * callers get exactly what the JSON carried.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionAttributes {

    /**
     * Text fields start as empty strings, so a key missing from the JSON leaves "" rather than
     * null when Gson builds the object through its default constructor.
     */
    @SerializedName("created-at")
    private String createdAt = "";
    @SerializedName("updated-at")
    private String updatedAt = "";
    @SerializedName("type")
    private String type = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("item-id")
    private String itemId = "";
    @SerializedName("item-code")
    private String itemCode = "";
    @SerializedName("item-name")
    private String itemName = "";
    /**
     * Boxed numbers default to null, so callers can tell a missing item quantity or price from a
     * zero, and they must check for null before unboxing.
     */
    @SerializedName("item-quantity")
    private  Integer itemQuantity = null;
    @SerializedName("item-price")
    private  Double itemPrice = null;
    @SerializedName("discount-type")
    private String discountType = "";
    @SerializedName("discount-code")
    private String discountCode = "";
    /**
     * discountValue and discountMax can also be null, and nothing in this class combines them with
     * discountType into a discount amount.
     */
    @SerializedName("discount-value")
    private Double discountValue = null;
    @SerializedName("discount-max")
    private Double discountMax = null;
    /**
     * Redemption limits are primitives, so an absent key reads back as 0, the same as a limit sent
     * as 0.
     */
    @SerializedName("redemption-limit-global")
    private int redemptionLimitGlobal = 0;
    @SerializedName("redemption-limit-customer")
    private int redemptionLimitCustomer = 0;
    /**
     * Boxed so that an absent flag stays null and can be told apart from an explicit false.
     */
    @SerializedName("auto-apply")
    private Boolean autoApply = null;

    /**
     * The nested objects and the rules list have no initializer and stay null when their keys are
     * absent; the list is stored and returned by reference, not copied.
     */
    @SerializedName("availability-rules")
    private PromotionAvailabilityRule availabilityRules;
    @SerializedName("requirements")
    private PromotionRequirements requirements;
    @SerializedName("rules")
    private List<PromotionRules> rules;

    public Boolean getAutoApply() {
        return autoApply;
    }

    public PromotionAvailabilityRule getAvailabilityRules() {
        return availabilityRules;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public Double getDiscountMax() {
        return discountMax;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public Double getItemPrice() {
        return itemPrice;
    }

    public Integer getItemQuantity() {
        return itemQuantity;
    }

    public String getName() {
        return name;
    }

    public int getRedemptionLimitCustomer() {
        return redemptionLimitCustomer;
    }

    public int getRedemptionLimitGlobal() {
        return redemptionLimitGlobal;
    }

    public PromotionRequirements getRequirements() {
        return requirements;
    }

    public List<PromotionRules> getRules() {
        return rules;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAutoApply(Boolean autoApply) {
        this.autoApply = autoApply;
    }

    public void setAvailabilityRules(PromotionAvailabilityRule availabilityRules) {
        this.availabilityRules = availabilityRules;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setDiscountMax(Double discountMax) {
        this.discountMax = discountMax;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(Double discountValue) {
        this.discountValue = discountValue;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPrice(Double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemQuantity(Integer itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedemptionLimitCustomer(int redemptionLimitCustomer) {
        this.redemptionLimitCustomer = redemptionLimitCustomer;
    }

    public void setRedemptionLimitGlobal(int redemptionLimitGlobal) {
        this.redemptionLimitGlobal = redemptionLimitGlobal;
    }

    public void setRequirements(PromotionRequirements requirements) {
        this.requirements = requirements;
    }

    public void setRules(List<PromotionRules> rules) {
        this.rules = rules;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
