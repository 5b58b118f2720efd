package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * OrderData Model
 *
 * This is the model for the order data object
 * used to store data for an order received
 * from the server
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class OrderData {
    // identification values for order
    private String type;
    private String id;
    private String createdAt;
    private String updatedAt;
    private String displayId;
    private String code;

    // specifications and notes
    private String deliveryOption;
    private String promisedTime;
    // This is boxed, so it can be null when set through the constructor or setter. Parse always
    // supplies a number, 0 when the read did not happen.
    private Integer itemCount;

    // cost breakdown
    private double subtotal;
    private double discount;
    private double discountDisplay;
    private double round;
    private double deliverCharge;
    private double vatAmount;
    private double total;

    // information on location and driver
    private int locationId;
    private String locationName;
    private String driverId;
    private String driverName;
    // In parse, both coordinates stay 0 when the try block stops before reaching them. Such an
    // order cannot be told apart from one at position 0, 0.
    private double customerLat;
    private double customerLng;

    // Parse sets this to a fresh OrderStatus when current-status is missing or JSON null.
    private OrderStatus orderStatus;
    private ArrayList<ServiceCharge> charges;
    private String promotionName;

    /**
     * Constructor for a new OrderData object
     *
     * @param type type of the order
     * @param id unique id value of the order
     * @param createdAt time order was created
     * @param updatedAt time order was updated
     * @param displayId displayId of the order
     * @param code code of the order
     * @param deliveryOption delivery option of the order
     * @param promisedTime promised time of order
     * @param itemCount number of items in order
     * @param subtotal subtotal of order
     * @param discount discount of order
     * @param discountDisplay discount display of order
     * @param round round of order
     * @param deliverCharge deliver charge of order
     * @param vatAmount VAT amount of order
     * @param total total of order
     * @param locationId location id of the order
     * @param locationName location name of the order
     * @param driverId driverId of the order
     * @param driverName driver name of the order
     * @param customerLat the latitude of the customer of the order
     * @param customerLng the longitude of the customer of the order
     * @param orderStatus current status of the order when it was retrieved
     * @param charges list of service charges and taxes of the order
     * @param promotionName names of promotions applied to the order
     */
    public OrderData(String type, String id, String createdAt, String updatedAt, String displayId, String code, String deliveryOption, String promisedTime, Integer itemCount, double subtotal, double discount, double discountDisplay, double round, double deliverCharge, double vatAmount, double total, int locationId, String locationName, String driverId, String driverName, double customerLat, double customerLng, OrderStatus orderStatus, ArrayList<ServiceCharge> charges, String promotionName) {
        this.type = type;
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.displayId = displayId;
        this.code = code;
        this.deliveryOption = deliveryOption;
        this.promisedTime = promisedTime;
        this.itemCount = itemCount;
        this.subtotal = subtotal;
        this.discount = discount;
        this.discountDisplay = discountDisplay;
        this.round = round;
        this.deliverCharge = deliverCharge;
        this.vatAmount = vatAmount;
        this.total = total;
        this.locationId = locationId;
        this.locationName = locationName;
        this.driverId = driverId;
        this.driverName = driverName;
        this.customerLat = customerLat;
        this.customerLng = customerLng;
        this.orderStatus = orderStatus;
        // The list is kept by reference, so later changes to the caller's list show up in this
        // order.
        this.charges = charges;
        this.promotionName = promotionName;
    }

    /**
     * Static method for creating an OrderData from a JSON payload
     *
     * @param obj Response JsonObject from server
     * @return OrderData created from the object
     */
    public static OrderData parse(JSONObject obj) {
        // detail values
        String type = null, id = null, createdAt = null,
                updatedAt = null, displayId = null, code = null, deliveryOption = null,
                promisedTime = null, locationName = null, driverId = null, driverName = null;

        // cost breakdown values
        double subtotal = 0, discount = 0, discountDisplay = 0, round = 0, deliverCharge = 0, vatAmount = 0, total = 0, customerLat = 0, customerLng = 0;

        // integer values
        int itemCount = 0, locationId = 0;

        // new order status object
        OrderStatus orderStatus = new OrderStatus();
        // After parse the charges list is never null. With no usable charges or taxes it stays
        // empty.
        ArrayList<ServiceCharge> charges = new ArrayList<>();

        JSONArray chargesArr, taxesArr;

        // try to parse each value
        try {
            // Fields are read in this order, and a JSONException ends the block at the first
            // failing read. Fields read before it keep their parsed values and the rest keep the
            // defaults declared above, so a partly filled order is still returned.
            type = JSONObjectExt.toString(obj, "type");
            id = JSONObjectExt.toString(obj, "id");
            createdAt = JSONObjectExt.toString(obj, "created-at");
            updatedAt = JSONObjectExt.toString(obj, "updated-at");
            displayId = JSONObjectExt.toString(obj, "display-id");
            code = JSONObjectExt.toString(obj, "code");
            deliveryOption = JSONObjectExt.toString(obj, "type");
            promisedTime = JSONObjectExt.toString(obj, "promised-time");
            itemCount = JSONObjectExt.toInt(obj, "item-count");
            subtotal = JSONObjectExt.toDouble(obj, "subtotal");
            discount = JSONObjectExt.toDouble(obj, "discount");
            discountDisplay = JSONObjectExt.toDouble(obj, "discount-display");
            round = JSONObjectExt.toDouble(obj, "round");
            deliverCharge = JSONObjectExt.toDouble(obj, "delivery-charge");
            vatAmount = JSONObjectExt.toDouble(obj, "vat-amount");
            total = JSONObjectExt.toDouble(obj, "total");
            // This stays 0 when an earlier read in the try block threw, so 0 can mean the location
            // was not read.
            locationId = JSONObjectExt.toInt(obj, "location-id");
            locationName = JSONObjectExt.toString(obj, "location-name");
            driverId = JSONObjectExt.toString(obj, "driver-id");
            driverName = JSONObjectExt.toString(obj, "driver-name");
            customerLat = JSONObjectExt.toDouble(obj, "customer-lat");
            customerLng = JSONObjectExt.toDouble(obj, "customer-lng");
            // parsing out the current status
            orderStatus = obj.isNull("current-status") ? new OrderStatus() : OrderStatus.parse(obj.getJSONObject("current-status"));
        }
        // log any exceptions with a stack trace
        catch (JSONException e) {
            // Only JSONException is caught. It is printed and parsing goes on with charges, taxes
            // and the promotion name. If current-status is present but not a JSON object,
            // getJSONObject throws here and the fresh OrderStatus made above stays in place.
            e.printStackTrace();
        }

        // only charges and taxes with a positive amount are kept
        chargesArr = obj.isNull("charges") ? null : obj.optJSONArray("charges");
        if (null != chargesArr) {
            for (int i = 0; i < chargesArr.length(); i++) {
                JSONObject o = chargesArr.optJSONObject(i);
                // Entries that are not objects are skipped, and so are those whose amount is zero,
                // negative, missing or not numeric, because optDouble then yields NaN and NaN > 0
                // is false.
                if (null != o && o.optDouble("amount") > 0) charges.add(ServiceCharge.parse(o));
            }
        }
        // Taxes go into the same list as service charges, and there is no separate tax list on the
        // order.
        taxesArr = obj.isNull("taxes") ? null : obj.optJSONArray("taxes");

        if (null != taxesArr) {
            for (int i = 0; i < taxesArr.length(); i++) {
                JSONObject o = taxesArr.optJSONObject(i);
                // Taxes get the same filter as charges and are appended after all kept charges, so
                // the list holds charges first, then taxes, each in array order.
                if (null != o && o.optDouble("amount") > 0) charges.add(ServiceCharge.parse(o));
            }
        }

        // This is read outside the try block, so it is filled even when an earlier read threw.
        String promotionName = JSONObjectExt.toString(obj, "promotion-name");

        // return a new order data
        return new OrderData(type, id, createdAt, updatedAt, displayId, code, deliveryOption, promisedTime, itemCount, subtotal, discount, discountDisplay, round, deliverCharge, vatAmount, total, locationId, locationName, driverId, driverName, customerLat, customerLng, orderStatus, charges, promotionName);
    }

    /**
     * Getter for the service charges array list
     *
     * @return ArrayList of ServiceCharges
     */
    public ArrayList<ServiceCharge> getCharges() {
        // This returns the stored list itself, so changes made by the caller change this order's
        // charges.
        return charges;
    }

    /**
     * Getter method for the order code
     *
     * @return order code: String value
     */
    public String getCode() {
        return code;
    }

    /**
     * Get method for order creation timestamp
     *
     * @return order creation timestamp: String value
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Get the latitude of the customer
     *
     * @return latitude of customer: double value
     */
    public double getCustomerLat() {
        return customerLat;
    }

    /**
     * Get the longitude of the customer
     *
     * @return longitude of customer: double value
     */
    public double getCustomerLng() {
        return customerLng;
    }

    /**
     * Method for getting the order delivery option
     * @return Order's delivery option
     */
    public String getDeliveryOption() {
        return deliveryOption;
    }

    /**
     * Get the total deliver charge of an order
     *
     * @return deliver charge of order: double value
     */
    public double getDeliverCharge() {
        return deliverCharge;
    }

    /**
     * Get the displayId for the order
     *
     * @return orders display id: String value
     */
    public String getDisplayId() {
        return displayId;
    }

    /**
     * Get the id of the associated driver for the order
     *
     * @return driver id: String value
     */
    public String getDriverId() {
        return driverId;
    }

    /**
     * Get the name of the driver for the order
     *
     * @return driver name: String value
     */
    public String getDriverName() {
        return driverName;
    }

    /**
     * Get the discount applied to the order total
     *
     * @return order total's discount: double value
     */
    public double getDiscount() {
        return discount;
    }

    /**
     * Get the discount display applied to the order total
     *
     * @return order total's discount display: double value
     */
    public double getDiscountDisplay() {
        return discountDisplay;
    }

    /**
     * Get general order unique id
     *
     * @return general order unique id: String value
     */
    public String getId() {
        return id;
    }

    /**
     * Get the total number of items in an order
     *
     * @return total items in order: Integer value
     */
    public Integer getItemCount() {
        // This may return null unless the object came from parse. Unboxing a null result into an
        // int throws NullPointerException at the caller.
        return itemCount;
    }

    /**
     * Method for getting the location id of where the order was placed
     *
     * @return location id: int value
     */
    public int getLocationId() {
        return locationId;
    }

    /**
     * Method for getting the location name of where the order was placed
     *
     * @return location name: String value
     */
    public String getLocationName() {
        return locationName;
    }

    /**
     * Get method for the order current status
     *
     * @return order status: OrderStatus object
     */
    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    /**
     * Method for getting the promised time of an order
     *
     * @return the promised time for the order: String value
     */
    public String getPromisedTime() {
        return promisedTime;
    }

    /**
     * Get the names of promotions applied to the order
     * @return names of promotions applied to the order
     */
    public String getPromotionName() {
        return promotionName;
    }

    /**
     * Get the total round of an order
     *
     * @return total round of order: double value
     */
    public double getRound() {
        return round;
    }

    /**
     * Get the subtotal of order
     *
     * @return subtotal of order: double value
     */
    public double getSubtotal() {
        return subtotal;
    }

    /**
     * Get the total of order
     *
     * @return total of order: double value
     */
    public double getTotal() {
        return total;
    }

    /**
     * Get the type of the order
     *
     * @return order type: String value
     */
    public String getType() {
        return type;
    }

    /**
     * Getter for order object last update timestamp
     *
     * @return last order update timestamp: String value
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Get the total VAT amount of an order
     *
     * @return total VAT amount of order: double value
     */
    public double getVatAmount() {
        return vatAmount;
    }

    /**
     * Setter method for the service charges list
     *
     * @param charges new array list: ArrayList
     */
    public void setCharges(ArrayList<ServiceCharge> charges) {
        // The given list is stored without copying. Null is accepted and is then returned by
        // getCharges.
        this.charges = charges;
    }

    /**
     * Setter method for the order code
     *
     * @param code orders code: String value
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Setter method for the Created at field
     *
     * @param createdAt order creation timestamp: String value
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Setter method for the Customer latitude field
     *
     * @param customerLat customer's latitude: double value
     */
    public void setCustomerLat(double customerLat) {
        this.customerLat = customerLat;
    }

    /**
     * Setter method for the Customer longitude field
     *
     * @param customerLng customer's longitude: double value
     */
    public void setCustomerLng(double customerLng) {
        this.customerLng = customerLng;
    }

    /**
     * Setter method for the deliver charge field
     *
     * @param deliverCharge new deliver charge: double value
     */
    public void setDeliverCharge(double deliverCharge) {
        this.deliverCharge = deliverCharge;
    }

    /**
     * Method for setting the delivery option for an order
     *
     * @param deliveryOption order delivery option
     */
    public void setDeliveryOption(String deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    /**
     * Setter method for the order's discount
     *
     * @param discount discount to set for order: double value
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Setter method for the order's discount display
     *
     * @param discountDisplay discount display to set for order: double value
     */
    public void setDiscountDisplay(double discountDisplay) {
        this.discountDisplay = discountDisplay;
    }

    /**
     * Setter method for the displayId of the order
     *
     * @param displayId new display id to set: String value
     */
    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    /**
     * Setter method for the order's driver id
     *
     * @param driverId driver's id: String value
     */
    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * Setter method for the order's driver name
     *
     * @param driverName driver's name: String value
     */
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Setter method for the order's general unique id value
     *
     * @param id general id: String value
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setter method for order's number of items
     *
     * @param itemCount number of items: Integer value
     */
    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Setter method for order's location id
     *
     * @param locationId location id value: int value
     */
    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    /**
     * Setter method for order's location name
     *
     * @param locationName location name value: String value
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Setter method for Order object's order status
     *
     * @param orderStatus order status for order: OrderStatus object
     */
    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Setter method for the promised time value
     *
     * @param promisedTime order's promised time: String value
     */
    public void setPromisedTime(String promisedTime) {
        this.promisedTime = promisedTime;
    }

    /**
     * Setter method for the promotion names applied to the order
     *
     * @param promotionName names of promotions applied to the order
     */
    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    /**
     * Setter method for the order's round
     *
     * @param round order's round: double value
     */
    public void setRound(double round) {
        this.round = round;
    }

    /**
     * Setter method for the order subtotal
     *
     * @param subtotal order subtotal: double value
     */
    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Setter method for the order total
     *
     * @param total order total
     */
    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Setter method for the order type
     *
     * @param type order type: String value
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Setter method for the last order update timestamp
     *
     * @param updatedAt timestamp to set: String value
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Setter method for the order vat amount
     *
     * @param vatAmount VAT amount of order: double value
     */
    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

}
