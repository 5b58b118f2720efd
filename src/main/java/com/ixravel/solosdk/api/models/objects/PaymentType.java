/*
 * Maps payment-method strings to enum constants and back: getValue gives a constant's string, and
 * get compares its input against each constant's string, ignoring case, and returns NONE when
 * nothing matches.
 */
package com.ixravel.solosdk.api.models.objects;

public enum PaymentType {
    NONE("none"),
    CASH("cash"),
    CARD("card"),
    CARD_ON_DELIVERY("card-on-delivery"),
    CARD_ON_PICKUP("card-on-pickup"),
    APPLE_PAY("apple-pay"),
    LOYALTY("loyalty"),
    ALRAJHI("alrajhi");


    /**
     * Changeable through setValue, and enum constants are shared, so a change here alters what
     * getValue and get return for every caller.
     */
    private String value;

    PaymentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * value must be non-null; "Card-On-Pickup" returns CARD_ON_PICKUP, while "none" and "paypal"
     * both fall through to NONE.
     */
    public static PaymentType get(String value) {
        if (value.equalsIgnoreCase(PaymentType.CASH.getValue())) {
            return PaymentType.CASH;
        } else if (value.equalsIgnoreCase(PaymentType.CARD.getValue())) {
            return PaymentType.CARD;
        } else if (value.equalsIgnoreCase(PaymentType.CARD_ON_DELIVERY.getValue())) {
            return PaymentType.CARD_ON_DELIVERY;
        } else if (value.equalsIgnoreCase(PaymentType.CARD_ON_PICKUP.getValue())) {
            return PaymentType.CARD_ON_PICKUP;
        } else if (value.equalsIgnoreCase(PaymentType.APPLE_PAY.getValue())) {
            return PaymentType.APPLE_PAY;
        } else if (value.equalsIgnoreCase(PaymentType.LOYALTY.getValue())) {
                return PaymentType.LOYALTY;
        }else if (value.equalsIgnoreCase(PaymentType.ALRAJHI.getValue())) {
            return PaymentType.ALRAJHI;
        }
        return PaymentType.NONE;
    }
}
