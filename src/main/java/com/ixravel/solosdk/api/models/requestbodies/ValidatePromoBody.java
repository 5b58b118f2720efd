/*
 * Holds the data sent to check a coupon code against an order: the cart items, the amounts, the
 * customer and location ids, and delivery details. Callers can fill it either through the full
 * constructor or through the no-argument constructor and the setters. Gson writes each field under
 * its @SerializedName key.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.List;

public class ValidatePromoBody {


    @SerializedName("items")
    private List<MenuItem> items;
    @SerializedName("source")
    private String source;
    @SerializedName("device")
    private String device;
    @SerializedName("subtotal")
    private double subtotal;
    /**
     * customer and location are primitive ints, so they are always written, as 0 if never set, and
     * are never omitted like a null.
     */
    @SerializedName("customer")
    private int  customer;
    @SerializedName("location")
    private int  location;
    @SerializedName("delivery-charge")
    private double  deliveryCharge;

    @SerializedName("discount")
    private double  discount;

    @SerializedName("total")
    private double  total;
    @SerializedName("coupon-code")
    private String couponCode;
    @SerializedName("scheduled-time")
    private String scheduledTime;
    @SerializedName("address")
    private String address ;
    @SerializedName("type")
    private String type ;

    /**
     * Leaves the numbers at 0 and the references at null, and Gson by default omits the null
     * fields and sends the zeros.
     */
    public ValidatePromoBody() { }

    public ValidatePromoBody(List<MenuItem> items, String source, String device, double subtotal, int customer, int location, double deliveryCharge, double discount, double total, String couponCode, String scheduledTime, String address, String type) {
        // The list reference is stored as given, so later changes to the caller's list show up in
        // this body.
        this.items = items;
        this.source = source;
        this.device = device;
        this.subtotal = subtotal;
        this.customer = customer;
        this.location = location;
        this.deliveryCharge = deliveryCharge;
        this.discount = discount;
        this.total = total;
        this.couponCode = couponCode;
        this.scheduledTime = scheduledTime;
        this.address = address;
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getCustomer() {
        return customer;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getDevice() {
        return device;
    }

    public double getDiscount() {
        return discount;
    }

    public List<MenuItem> getItems() {
        return items;
    }

    public int getLocation() {
        return location;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getSource() {
        return source;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public double getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Stores the reference without copying it, and the setters do no checks, so null or negative
     * values are accepted as they are.
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Changing subtotal, discount or deliveryCharge does not update total, so the caller must keep
     * them consistent.
     */
    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }
}
