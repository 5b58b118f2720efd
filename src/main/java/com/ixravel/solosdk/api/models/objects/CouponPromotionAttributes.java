/*
 * Holds the attributes of one coupon promotion: timestamps, the item it applies to, discount
 * settings and redemption limits. An instance is filled in one of three ways: Gson writes the
 * private fields using the @SerializedName keys, parsePromotionAttributes builds one from an
 * org.json JSONObject, or a constructor sets every field directly. Both the no-arg constructor and
 * the parser start every String at "" and every int at 0, so a key that is missing or null leaves
 * those values instead of null. The getters and setters read and replace single fields without
 * checks.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class CouponPromotionAttributes {
    @SerializedName("created-at")
    @Expose
    private String createdAt;
    @SerializedName("updated-at")
    @Expose
    private String updatedAt;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("item-id")
    @Expose
    private String itemId;
    @SerializedName("item-code")
    @Expose
    private String itemCode;
    @SerializedName("item-name")
    @Expose
    private String itemName;
    @SerializedName("item-quantity")
    @Expose
    private int itemQuantity;
    @SerializedName("item-price")
    @Expose
    private int itemPrice;
    @SerializedName("discount-type")
    @Expose
    private String discountType;
    @SerializedName("discount-code")
    @Expose
    private String discountCode;
    @SerializedName("discount-value")
    @Expose
    private int discountValue;
    @SerializedName("discount-max")
    @Expose
    private int discountMax;
    @SerializedName("redemption-limit-global")
    @Expose
    private int redemptionLimitGlobal;
    @SerializedName("redemption-limit-customer")
    @Expose
    private int redemptionLimitCustomer;

    /**
     * Produces one "Label - value" line per field, in field declaration order and joined with \n,
     * giving 14 lines; a null String prints as "null" through string concatenation.
     */
    @Override
    public String toString() {
        return "Created At - "+createdAt+
                "\nUpdated At - "+updatedAt+
                "\nType - "+type+
                "\nItem ID - "+itemId+
                "\nItem Code - "+itemCode+
                "\nItem Name - "+itemName+
                "\nItem Quantity - "+itemQuantity+
                "\nItem Price - "+itemPrice+
                "\nDiscount Type - "+discountType+
                "\nDiscount Code - "+discountCode+
                "\nDiscount Valude - "+discountValue+
                "\nDiscount Max - "+discountMax+
                "\nRedemption Limit Global - "+redemptionLimitGlobal+
                "\nRedemption Limit Customer - "+redemptionLimitCustomer;
    }

    /**
     * These defaults match the parser's fallbacks, so a blank instance holds the same values as
     * one parsed from an empty JSONObject. Gson calls this no-arg constructor when it deserializes
     * the class, so keys absent from the JSON keep these values.
     */
    public CouponPromotionAttributes() {
        this.createdAt = "";
        this.updatedAt = "";
        this.type = "";
        this.itemId = "";
        this.itemCode = "";
        this.itemName = "";
        this.itemQuantity = 0;
        this.itemPrice = 0;
        this.discountType = "";
        this.discountCode = "";
        this.discountValue = 0;
        this.discountMax = 0;
        this.redemptionLimitGlobal = 0;
        this.redemptionLimitCustomer = 0;
    }

    /**
     * Stores each argument as given, nulls included. The parameters follow field declaration
     * order, and many neighbours share a type, so arguments can be swapped without a compile
     * error: item quantity comes before item price, discount value before discount max, and the
     * global limit before the customer limit.
     */
    public CouponPromotionAttributes(String createdAt, String updatedAt, String type, String itemId, String itemCode, String itemName, int itemQuantity, int itemPrice, String discountType, String discountCode, int discountValue, int discountMax, int redemptionLimitGlobal, int redemptionLimitCustomer) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.type = type;
        this.itemId = itemId;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.itemQuantity = itemQuantity;
        this.itemPrice = itemPrice;
        this.discountType = discountType;
        this.discountCode = discountCode;
        this.discountValue = discountValue;
        this.discountMax = discountMax;
        this.redemptionLimitGlobal = redemptionLimitGlobal;
        this.redemptionLimitCustomer = redemptionLimitCustomer;
    }

    /**
     * Reads every key the same way: it starts from "" or 0 and replaces that with optString or
     * optInt only when isNull says the key is present and not JSON null. For example,
     * {"item-code": null, "discount-value": 15} gives itemCode "" and discountValue 15, and an
     * absent "item-price" stays 0. The argument must be non-null.
     */
    public static CouponPromotionAttributes parsePromotionAttributes(JSONObject promotionAttributesObject) {
        String createdAt = "";
        // optString turns a non-string value into text, so a numeric created-at of 42 becomes
        // "42".
        if (!promotionAttributesObject.isNull("created-at")) { createdAt = promotionAttributesObject.optString("created-at"); }
        String updatedAt = "";
        if (!promotionAttributesObject.isNull("updated-at")) { updatedAt = promotionAttributesObject.optString("updated-at"); }
        String type = "";
        if (!promotionAttributesObject.isNull("type")) { type = promotionAttributesObject.optString("type"); }
        String itemId = "";
        if (!promotionAttributesObject.isNull("item-id")) { itemId = promotionAttributesObject.optString("item-id"); }
        String itemCode = "";
        if (!promotionAttributesObject.isNull("item-code")) { itemCode = promotionAttributesObject.optString("item-code"); }
        String itemName = "";
        if (!promotionAttributesObject.isNull("item-name")) { itemName = promotionAttributesObject.optString("item-name"); }
        int itemQuantity = 0;
        // optInt truncates a fractional number toward zero, so an item-quantity of 2.9 is stored
        // as 2.
        if (!promotionAttributesObject.isNull("item-quantity")) { itemQuantity = promotionAttributesObject.optInt("item-quantity"); }
        int itemPrice = 0;
        if (!promotionAttributesObject.isNull("item-price")) { itemPrice = promotionAttributesObject.optInt("item-price"); }
        String discountType = "";
        if (!promotionAttributesObject.isNull("discount-type")) { discountType = promotionAttributesObject.optString("discount-type"); }
        String discountCode = "";
        if (!promotionAttributesObject.isNull("discount-code")) { discountCode = promotionAttributesObject.optString("discount-code"); }
        int discountValue = 0;
        if (!promotionAttributesObject.isNull("discount-value")) { discountValue = promotionAttributesObject.optInt("discount-value"); }
        int discountMax = 0;
        if (!promotionAttributesObject.isNull("discount-max")) { discountMax = promotionAttributesObject.optInt("discount-max"); }
        int redemptionLimitGlobal = 0;
        // Zero is also the fallback for both redemption limits, so a stored 0 cannot tell a
        // missing limit from an explicit 0 in the JSON.
        if (!promotionAttributesObject.isNull("redemption-limit-global")) { redemptionLimitGlobal = promotionAttributesObject.optInt("redemption-limit-global"); }
        int redemptionLimitCustomer = 0;
        if (!promotionAttributesObject.isNull("redemption-limit-customer")) { redemptionLimitCustomer = promotionAttributesObject.optInt("redemption-limit-customer"); }
        // The argument order here must match the 14-parameter constructor exactly; every value is
        // non-null by this point.
        return new CouponPromotionAttributes(createdAt, updatedAt, type, itemId, itemCode, itemName, itemQuantity, itemPrice, discountType, discountCode, discountValue, discountMax, redemptionLimitGlobal, redemptionLimitCustomer);
    }

    /**
     * The getters return the stored values unchanged. A String can be null only if the full
     * constructor or a setter received null, or if Gson read an explicit JSON null.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public int getDiscountMax() {
        return discountMax;
    }

    public String getDiscountType() {
        return discountType;
    }

    public int getDiscountValue() {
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

    public int getItemPrice() {
        return itemPrice;
    }

    public int getItemQuantity() {
        return itemQuantity;
    }

    public int getRedemptionLimitCustomer() {
        return redemptionLimitCustomer;
    }

    public int getRedemptionLimitGlobal() {
        return redemptionLimitGlobal;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The setters assign without validation or copying, so they accept any value, including null
     * or a negative int.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setDiscountMax(int discountMax) {
        this.discountMax = discountMax;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(int discountValue) {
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

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public void setRedemptionLimitCustomer(int redemptionLimitCustomer) {
        this.redemptionLimitCustomer = redemptionLimitCustomer;
    }

    public void setRedemptionLimitGlobal(int redemptionLimitGlobal) {
        this.redemptionLimitGlobal = redemptionLimitGlobal;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
