package com.ixravel.solosdk.api.models.objects;

public enum OrderStatusType {
    INITIATED(0),
    POSTED(2),
    IN_KITCHEN(4),
    DELIVERY_IN_PROGRESS(7),
    ARRIVED_AT_CUSTOMER(8),
    FINISHED(9),
    CANCELLED_BY_CUSTOMER(10);

    private final int value;

    OrderStatusType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
