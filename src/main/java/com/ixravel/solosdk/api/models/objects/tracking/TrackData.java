/*
 * Pairs an order status with driver data, and getType reports which of the two are present.
 */
package com.ixravel.solosdk.api.models.objects.tracking;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.Employee;
import com.ixravel.solosdk.api.models.objects.OrderStatus;

public class TrackData {
    public static final int NONE    = 0;
    public static final int POST    = 1;
    public static final int CALL    = 2;

    /**
     * Gson reads this under "nameValuePairs"; orderStatus and driverData have no setters and are
     * fixed by the constructor.
     */
    @SerializedName("nameValuePairs")
    public Track name_value_pairs;

    private OrderStatus orderStatus;
    private Employee driverData;

    public TrackData(OrderStatus orderStatus, Employee driverData) {
        this.orderStatus = orderStatus;
        this.driverData = driverData;
    }

    public Employee getDriverData() {
        return driverData;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    /**
     * NONE when both are null, CALL when both are set, POST when exactly one is set; for example a
     * status with a null driver gives POST.
     */
    public int getType() {
        if (orderStatus == null && driverData == null)
            return NONE;
        else if (orderStatus != null && driverData != null)
            return CALL;
        else
            return POST;
    }
}
