/*
 * Holds one past order read from a JSON object with a top-level "type" and "id", an "attributes"
 * object and a "relationships" object, and keeps it in mutable fields with getters and setters.
 * parse reads every value and hands it to the all-fields constructor. When a section is missing,
 * parse uses empty strings, zeros and true for reorderable, which match the no-arg constructor.
 * From relationships, parse takes only the id sets for items and statuses, and leaves the
 * menuItems and statuses lists empty. Equality depends on id alone.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderHistory {

    /**
     * type and id are read from the top level of the JSON object, outside "attributes", and id
     * alone decides equals.
     */
    private String type;
    private String id;

    // Attributes
    private String createdAt;
    private String updatedAt;
    private String reference;
    private String displayId;
    private String code;
    private String source;
    /**
     * Read from the "type" key inside "attributes", so it is separate from the top-level type
     * field above.
     */
    private String attrType;
    private String promisedTime;
    /**
     * subtotal is a boxed Double and can be null through the full constructor or setSubtotal,
     * which toString handles. The other amounts are primitive doubles and so are never null.
     */
    private Double subtotal;
    private double deliveryCharge;
    private double discount;
    private double discountDisplay;
    private double vatAmount;
    private double vatRate;
    private double total;
    private String couponCode;
    /**
     * Raw text of the "favorite" attribute. It is separate from the isFavorite flag below, and
     * neither field is derived from the other.
     */
    private String favorite;
    /**
     * sequence, statusCode, description, changedAt and orderType are filled from the nested
     * "current-status" object, not directly from "attributes". sequence is boxed, so a setter can
     * make it null.
     */
    private Integer sequence;
    private String statusCode;
    private String description;
    private String changedAt;
    /**
     * Holds the "type" key of "current-status", not a top-level or attribute type.
     */
    private String orderType;
    private int itemCount;
    private String locationName;
    private int locationId;
    private String paymentMethod;
    private int driverId = 0;
    private String driverName = "";
    /**
     * No constructor and no path through parse sets this flag, so it stays false until
     * setFavorite(boolean) is called.
     */
    private boolean isFavorite;
    private boolean isReorderable;

    // Relationships
    private LinkedHashSet<String> menuItemIds;
    /**
     * The id sets are LinkedHashSets, so they keep first-seen order and drop repeated ids. The
     * menuItems list and the statuses list below are never filled by parse; they change only
     * through setters or the full constructor.
     */
    private List<MenuItem> menuItems;
    private LinkedHashSet<String> statusIds;
    private List<OrderStatus> statuses;


    /**
     * Read from the "table-label" attribute, and it stays empty when "attributes" is absent.
     */
    private String tableLabel = "";

    /**
     * Uses the same defaults that parse applies when "attributes" is missing, including
     * isReorderable true and sequence 0. All four relationship collections are created empty, so
     * their getters return non-null here.
     */
    public OrderHistory() {
        this.type = "";
        this.id = "";
        this.createdAt = "";
        this.updatedAt = "";
        this.reference = "";
        this.displayId = "";
        this.code = "";
        this.source = "";
        this.attrType = "";
        this.promisedTime = "";
        this.subtotal = 0.0;
        this.deliveryCharge = 0.0;
        this.discount = 0.0;
        this.discountDisplay = 0.0;
        this.vatAmount = 0.0;
        this.vatRate = 0.0;
        this.total = 0.0;
        this.couponCode = "";
        this.favorite = "";
        this.sequence = 0;
        this.statusCode = "";
        this.description = "";
        this.changedAt = "";
        this.orderType = "";
        this.itemCount = 0;
        this.locationName = "";
        this.locationId = 0;
        this.paymentMethod = "";
        this.driverId = 0;
        this.driverName = "";
        this.isReorderable = true;
        this.menuItemIds = new LinkedHashSet<>();
        this.menuItems = new ArrayList<>();
        this.statusIds = new LinkedHashSet<>();
        this.statuses = new ArrayList<>();
        this.tableLabel = "";
    }

    /**
     * Stores the given sets and lists by reference, so the caller and this instance share them and
     * later changes in either show in both. Passing null for any Double parameter except subtotal
     * throws NullPointerException when it unboxes into a primitive field.
     */
    public OrderHistory(String type, String id, String createdAt, String updatedAt, String reference, String displayId, String code, String source, String attrType, String promisedTime, Double subtotal, Double deliveryCharge, Double discount, Double discountDisplay, Double vatAmount, Double vatRate, Double total, String couponCode, String favorite, Integer sequence, String statusCode, String description, String changedAt, String orderType, int itemCount, String locationName, int locationId, String paymentMethod, int driverId, String driverName, boolean isReorderable, LinkedHashSet<String> menuItemIds, List<MenuItem> menuItems, LinkedHashSet<String> statusIds, List<OrderStatus> statuses, String tableLabel) {
        this.type = type;
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.reference = reference;
        this.displayId = displayId;
        this.code = code;
        this.source = source;
        this.attrType = attrType;
        this.promisedTime = promisedTime;
        this.subtotal = subtotal;
        this.deliveryCharge = deliveryCharge;
        this.discount = discount;
        this.discountDisplay = discountDisplay;
        this.vatAmount = vatAmount;
        this.vatRate = vatRate;
        this.total = total;
        this.couponCode = couponCode;
        this.favorite = favorite;
        this.sequence = sequence;
        this.statusCode = statusCode;
        this.description = description;
        this.changedAt = changedAt;
        this.orderType = orderType;
        this.itemCount = itemCount;
        this.locationName = locationName;
        this.locationId = locationId;
        this.paymentMethod = paymentMethod;
        this.driverId = driverId;
        this.driverName = driverName;
        this.isReorderable = isReorderable;

        this.menuItemIds = menuItemIds;
        this.menuItems = menuItems;
        this.statusIds = statusIds;
        this.statuses = statuses;

        this.tableLabel = tableLabel;
    }

    /**
     * Works through the levels in order: top-level type and id, then "attributes" with its nested
     * "current-status", then the "relationships" id arrays. Missing or non-object sections fall
     * back to defaults here. How a missing key inside a present object converts is left to
     * JSONObjectExt.
     */
    public static OrderHistory parse(JSONObject jsonObject) {

        // Fresh collections are created on each call, so parsed instances never share them. The
        // two lists are passed on empty.
        LinkedHashSet<String> menuItemIds = new LinkedHashSet<>();
        List<MenuItem> menuItems = new ArrayList<>();
        LinkedHashSet<String> statusIds = new LinkedHashSet<>();
        List<OrderStatus> statuses = new ArrayList<>();

        String type = JSONObjectExt.toString(jsonObject, "type");
        String id = JSONObjectExt.toString(jsonObject, "id");

        // optJSONObject returns null both when "attributes" is absent and when it is not an
        // object, and both cases take the default branch below.
        JSONObject attrObj = jsonObject.optJSONObject("attributes");

        String createdAt;
        String updatedAt;
        String reference;
        String displayId;
        String code;
        String source;
        String attrType;
        String promisedTime;
        Double subtotal;
        double deliveryCharge;
        double discount;
        double discountDisplay;
        double vatAmount;
        double vatRate;
        double total;
        String couponCode;
        String favorite;
        Integer sequence;
        String statusCode;
        String description;
        String changedAt;
        String orderType;
        int itemCount;
        String locationName;
        int locationId;
        String paymentMethod;
        int driverId;
        String driverName;
        boolean isReorderable;
        String tableLabel;

        // Every local is assigned on both branches, which the compiler's definite-assignment check
        // requires before the constructor call.
        if (attrObj != null) {
            createdAt = JSONObjectExt.toString(attrObj, "created-at");
            updatedAt = JSONObjectExt.toString(attrObj, "updated-at");
            reference = JSONObjectExt.toString(attrObj, "reference");
            displayId = JSONObjectExt.toString(attrObj, "display-id");
            code = JSONObjectExt.toString(attrObj, "code");
            source = JSONObjectExt.toString(attrObj, "source");
            attrType = JSONObjectExt.toString(attrObj, "type");
            promisedTime = JSONObjectExt.toString(attrObj, "promised-time");
            subtotal = JSONObjectExt.toDouble(attrObj, "subtotal");
            deliveryCharge = JSONObjectExt.toDouble(attrObj, "delivery-charge");
            discount = JSONObjectExt.toDouble(attrObj, "discount");
            discountDisplay = JSONObjectExt.toDouble(attrObj, "discount-display");
            vatAmount = JSONObjectExt.toDouble(attrObj, "vat-amount");
            vatRate = JSONObjectExt.toDouble(attrObj, "vat-rate");
            total = JSONObjectExt.toDouble(attrObj, "total");
            couponCode = JSONObjectExt.toString(attrObj, "coupon-code");
            favorite = JSONObjectExt.toString(attrObj, "favorite");
            itemCount = JSONObjectExt.toInt(attrObj, "item-count");
            locationId = JSONObjectExt.toInt(attrObj, "location-id");
            driverId = JSONObjectExt.toInt(attrObj, "driver-id");
            driverName = JSONObjectExt.toString(attrObj, "driver-name");
            locationName = JSONObjectExt.toString(attrObj, "location-name");
            paymentMethod = JSONObjectExt.toString(attrObj, "payment-method");
            isReorderable = JSONObjectExt.toBoolean(attrObj, "is-reorderable");
            tableLabel = JSONObjectExt.toString(attrObj, "table-label");

            // The current-status object supplies the step the order is at now, read as sequence,
            // code, description, change time and type.
            JSONObject currentStatus = attrObj.optJSONObject("current-status");
            if (currentStatus != null) {
                sequence = JSONObjectExt.toInt(currentStatus, "sequence");
                statusCode = JSONObjectExt.toString(currentStatus, "code");
                description = JSONObjectExt.toString(currentStatus, "description");
                changedAt = JSONObjectExt.toString(currentStatus, "changed-at");
                orderType = JSONObjectExt.toString(currentStatus, "type");

            } else {
                // Without "current-status", only the status fields get defaults. The values
                // already read from "attributes" are kept.
                sequence = 0;
                statusCode = "";
                description = "";
                changedAt = "";
                orderType = "";
            }

        } else {
            // With no usable "attributes", every field takes the same default as the no-arg
            // constructor, so both routes give equal field values apart from type and id.
            createdAt = "";
            updatedAt = "";
            reference = "";
            displayId = "";
            code = "";
            source = "";
            attrType = "";
            promisedTime = "";
            subtotal = 0.0;
            deliveryCharge = 0.0;
            discount = 0.0;
            discountDisplay = 0.0;
            vatAmount = 0.0;
            vatRate = 0.0;
            total = 0.0;
            couponCode = "";
            favorite = "";
            sequence = 0;
            statusCode = "";
            description = "";
            changedAt = "";
            orderType = "";
            itemCount = 0;
            locationName = "";
            locationId = 0;
            paymentMethod = "";
            driverId = 0;
            driverName = "";
            isReorderable = true;
            tableLabel = "";
        }

        // Relationships carry only references: each entry of a "data" array gives its "id", and
        // the related objects themselves are not read here.
        JSONObject relationshipsObj = jsonObject.optJSONObject("relationships");
        if (relationshipsObj != null) {
            JSONObject itemsObj = relationshipsObj.optJSONObject("items");
            if (itemsObj != null) {
                JSONArray dataArray = itemsObj.optJSONArray("data");
                if (dataArray != null) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        // optJSONObject(i) returns null for entries that are not objects, and
                        // those entries are skipped.
                        JSONObject itemObj = dataArray.optJSONObject(i);
                        if (itemObj != null) {
                            // The three-argument form defaults to "", and empty ids are not added.
                            // For example, data [{"id":"7"},{"id":"7"},{"type":"x"}] yields the
                            // set {"7"}, because the duplicate is absorbed and the id-less entry
                            // is dropped.
                            String id1 = JSONObjectExt.toString(itemObj, "id", "");
                            if (!id1.isEmpty()) {
                                menuItemIds.add(id1);
                            }
                        }
                    }
                }
            }

            // Status ids are gathered the same way as item ids, into statusIds.
            JSONObject statusessObj = relationshipsObj.optJSONObject("statuses");
            if (statusessObj != null) {
                JSONArray dataArray = statusessObj.optJSONArray("data");
                if (dataArray != null) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject statusObj = dataArray.optJSONObject(i);
                        if (statusObj != null) {
                            String id1 = JSONObjectExt.toString(statusObj, "id", "");
                            if (!id1.isEmpty()) {
                                statusIds.add(id1);
                            }
                        }
                    }
                }
            }

        }

        // Argument order must match the long constructor exactly. Most of its parameters are
        // Strings, so swapping two of them still compiles.
        return new OrderHistory(type, id, createdAt, updatedAt,
                reference, displayId, code, source, attrType, promisedTime,
                subtotal, deliveryCharge, discount, discountDisplay, vatAmount, vatRate, total,
                couponCode, favorite, sequence, statusCode, description, changedAt, orderType,
                itemCount, locationName, locationId, paymentMethod, driverId, driverName,
                isReorderable, menuItemIds, menuItems, statusIds, statuses, tableLabel
        );
    }

    @Override
    public String toString() {
        // Prints a subset of the fields as "Label - value" lines ending in a blank line. Boxed
        // subtotal and sequence print as empty text when null, while a null String field prints as
        // "null".
        return "Order History:\n"
                + "Type - " + type + "\n"
                + "Order ID - " + id + "\n"
                + "Created At - " + createdAt + "\n"
                + "Updated At - " + updatedAt + "\n"
                + "Reference - " + reference + "\n"
                + "Code - " + code + "\n"
                + "Source - " + source + "\n"
                + "Attribute Type - " + attrType + "\n"
                + "Promised Time - " + promisedTime + "\n"
                + "Subtotal - " + (subtotal == null ? "" : String.valueOf(subtotal)) + "\n"
                + "Delivery Charge - " + deliveryCharge + "\n"
                + "Discount - " + discount + "\n"
                + "Total - " + total + "\n"
                + "Coupon Code - " + couponCode + "\n"
                + "Is Favorite? - " + favorite + "\n"
                + "Sequence - " + (sequence != null ? String.valueOf(sequence) : "") + "\n"
                + "Status Code - " + statusCode + "\n"
                + "Description - " + description + "\n"
                + "Changed At - " + changedAt + "\n"
                + "Item Count - " + itemCount + "\n"
                + "Location Name - " + locationName + "\n"
                + "Location Id - " + locationId + "\n\n";
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only id, so two orders with the same id but different contents are equal. A
        // null or non-OrderHistory argument gives false, but a null id on this instance throws
        // NullPointerException.
        if ( obj instanceof OrderHistory) {
            OrderHistory o = (OrderHistory) obj;
            return this.id.equals(o.getId());
        }
        return false;
    }

    public String getAttrType() {
        return attrType;
    }

    public String getChangedAt() {
        return changedAt;
    }

    public String getCode() {
        return code;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountDisplay() {
        return discountDisplay;
    }

    public String getDisplayId() {
        return displayId;
    }

    public int getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    /**
     * Returns the raw attribute text; isFavorite further down returns the separate boolean flag.
     */
    public String getFavorite() {
        return favorite;
    }

    public String getId() {
        return id;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * Returns the stored set itself, so changes made through it alter this order.
     */
    public LinkedHashSet<String> getMenuItemIds() {
        return menuItemIds;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPromisedTime() {
        return promisedTime;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Can be null only if set so through the setter or the full constructor; parse always supplies
     * a value.
     */
    public Integer getSequence() {
        return sequence;
    }

    public String getSource() {
        return source;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public LinkedHashSet<String> getStatusIds() {
        return statusIds;
    }

    public List<OrderStatus> getStatuses() {
        return statuses;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public String getTableLabel() {
        return tableLabel;
    }

    public double getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public double getVatRate() {
        return vatRate;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isReorderable() {
        return isReorderable;
    }

    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }

    public void setChangedAt(String changedAt) {
        this.changedAt = changedAt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountDisplay(double discountDisplay) {
        this.discountDisplay = discountDisplay;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * This overload sets the string field. Passing a boolean picks the next overload, which sets
     * isFavorite instead.
     */
    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Stores the given set by reference, replacing the one parse created.
     */
    public void setMenuItemIds(LinkedHashSet<String> menuItemIds) {
        this.menuItemIds = menuItemIds;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPromisedTime(String promisedTime) {
        this.promisedTime = promisedTime;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReorderable(boolean reorderable) {
        isReorderable = reorderable;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusIds(LinkedHashSet<String> statusIds) {
        this.statusIds = statusIds;
    }

    public void setStatuses(List<OrderStatus> statuses) {
        this.statuses = statuses;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public void setTableLabel(String tableLabel) {
        this.tableLabel = tableLabel;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public void setVatRate(double vatRate) {
        this.vatRate = vatRate;
    }
}
