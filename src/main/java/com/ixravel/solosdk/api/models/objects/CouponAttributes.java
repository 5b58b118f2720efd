/*
 * Holds a coupon's details as nine strings plus use counts, a value and three flags.
 * parseCouponAttributes fills them in two steps. First it passes the nine strings, read through
 * JSONObjectExt, to the string-only constructor. Then it sets the six numeric and boolean fields
 * through setters using org.json opt lookups with explicit defaults. Gson can populate the same
 * fields through the @SerializedName keys instead.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class CouponAttributes {

    @SerializedName("created-at")
    private String createdAt;
    @SerializedName("updated-at")
    private String updatedAt;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("valid-from")
    private String validFrom;
    @SerializedName("valid-until")
    private String validUntil;
    @SerializedName("customer-id")
    private String customerId;
    @SerializedName("customer-name")
    private String customerName;
    @SerializedName("order-id")
    private String orderId;
    /**
     * Both counters come from org.json optInt, so a numeric string such as "3" also parses; a
     * missing or unconvertible value falls back to 0.
     */
    @SerializedName("use-count")
    private int useCount;
    @SerializedName("use-max")
    private int useMax;
    @SerializedName("is-expired")
    private boolean isExpired;
    @SerializedName("is-valid")
    private boolean isValid;
    /**
     * Stored as an int, so through optInt a JSON value of 12.5 is truncated to 12.
     */
    @SerializedName("value")
    private int value;
    @SerializedName("is-percentage")
    private boolean isPercentage;

    @Override
    public String toString()
    {
        // Lists only the nine string fields; the counts, value and flags are left out of this
        // text.
        return "Created At - " + createdAt +
                "\nUpdated At - " + updatedAt +
                "\nCode - " + code +
                "\nDescription - " + description +
                "\nValid From - " + validFrom +
                "\nValid Until - " + validUntil +
                "\nCustomer ID - " + customerId +
                "\nCustomer Name - " + customerName +
                "\nOrder ID - " + orderId;
    }

    /**
     * Sets only the string fields; useCount, useMax, value and the three booleans keep Java's
     * defaults of 0 and false until the setters run.
     */
    public CouponAttributes(String createdAt, String updatedAt, String code, String description, String validFrom, String validUntil, String customerId, String customerName, String orderId) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.code = code;
        this.description = description;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.customerId = customerId;
        this.customerName = customerName;
        this.orderId = orderId;
    }

    /**
     * Starts strings as "" and numbers and flags as 0 or false, the same values
     * parseCouponAttributes uses as defaults, so a parsed object and an empty one agree on every
     * absent key.
     */
    public CouponAttributes() {
        this.createdAt = "";
        this.updatedAt = "";
        this.code = "";
        this.description = "";
        this.validFrom = "";
        this.validUntil = "";
        this.customerId = "";
        this.customerName = "";
        this.orderId = "";
        this.useCount = 0;
        this.useMax = 0;
        this.isExpired = false;
        this.isValid = false;
        this.value = 0;
        this.isPercentage = false;
    }

    /**
     * Reads the strings first and passes them positionally, in the constructor's parameter order,
     * before setting the remaining fields.
     */
    public static CouponAttributes parseCouponAttributes(JSONObject couponAttributesJsonObject) {
        String createdAt = JSONObjectExt.toString(couponAttributesJsonObject, "created-at");
        String updatedAt = JSONObjectExt.toString(couponAttributesJsonObject, "updated-at");
        String code = JSONObjectExt.toString(couponAttributesJsonObject, "code");
        String description = JSONObjectExt.toString(couponAttributesJsonObject, "description");
        String validFrom = JSONObjectExt.toString(couponAttributesJsonObject, "valid-from");
        String validUntil = JSONObjectExt.toString(couponAttributesJsonObject, "valid-until");
        String customerId = JSONObjectExt.toString(couponAttributesJsonObject, "customer-id");
        String customerName = JSONObjectExt.toString(couponAttributesJsonObject, "customer-name");
        String orderId = JSONObjectExt.toString(couponAttributesJsonObject, "order-id");


        CouponAttributes couponAttributes = new CouponAttributes(createdAt, updatedAt, code, description, validFrom, validUntil, customerId, customerName, orderId);
        // For example, given {"use-count": 2, "use-max": 5}, useCount becomes 2 and useMax 5,
        // while value falls back to 0 and the three flags to false.
        couponAttributes.setUseCount(couponAttributesJsonObject.optInt("use-count", 0));
        couponAttributes.setUseMax(couponAttributesJsonObject.optInt("use-max", 0));
        // optBoolean also accepts the strings "true" and "false" in any case; any other value
        // gives the default false.
        couponAttributes.setExpired(couponAttributesJsonObject.optBoolean("is-expired", false));
        couponAttributes.setValid(couponAttributesJsonObject.optBoolean("is-valid", false));
        couponAttributes.setValue(couponAttributesJsonObject.optInt("value", 0));
        couponAttributes.setPercentage(couponAttributesJsonObject.optBoolean("is-percentage", false));
        return couponAttributes;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDescription() {
        return description;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUseCount() {
        return useCount;
    }

    public int getUseMax() {
        return useMax;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public int getValue() {
        return value;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public boolean isPercentage() {
        return isPercentage;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPercentage(boolean percentage) {
        isPercentage = percentage;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public void setUseMax(int useMax) {
        this.useMax = useMax;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
