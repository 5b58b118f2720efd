/*
 * Order states in declaration order, each with an int code running from 0 for INITIATED up to 6
 * for CANCELLED_BY_CUSTOMER.
 */
package com.ixravel.solosdk.api.models.objects;

public enum OrderStatusType {
    INITIATED(0),
    POSTED(1),
    IN_KITCHEN(2),
    DELIVERY_IN_PROGRESS(3),
    ARRIVED_AT_CUSTOMER(4),
    FINISHED(5),
    CANCELLED_BY_CUSTOMER(6);

    private final int value;

    OrderStatusType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
