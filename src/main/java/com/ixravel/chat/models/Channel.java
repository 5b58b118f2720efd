/*
 * Holds one order id together with four token strings, one for each pairing of platform (Android,
 * iOS) and role (customer, driver). It only stores data: a getter returns whatever was last
 * stored, a setter stores the given value with no checks, and nothing is derived or shared between
 * fields.
 */
package com.ixravel.chat.models;

public class Channel {
    /**
     * Every field starts as null, so each getter returns null until the matching field has been
     * set.
     */
    private String orderId = null;
    
    /**
     * Tokens are kept apart by device platform and by role, so a caller must choose the field that
     * matches both for a given recipient.
     */
    private String androidCustomerFcmToken = null;
    private String androidDriverFcmToken = null;
    private String iosCustomerFcmToken = null;
    private String iosDriverFcmToken = null;
    public String getAndroidCustomerFcmToken() {
        return androidCustomerFcmToken;
    }
    
    public String getAndroidDriverFcmToken() {
        return androidDriverFcmToken;
    }
    
    public String getIosCustomerFcmToken() {
        return iosCustomerFcmToken;
    }
    
    public String getIosDriverFcmToken() {
        return iosDriverFcmToken;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public void setAndroidCustomerFcmToken(String androidCustomerFcmToken) {
        this.androidCustomerFcmToken = androidCustomerFcmToken;
    }
    
    public void setAndroidDriverFcmToken(String androidDriverFcmToken) {
        this.androidDriverFcmToken = androidDriverFcmToken;
    }
    
    public void setDriverFcmToken(String driverFcmToken) {
        this.iosDriverFcmToken = driverFcmToken;
    }
    
    public void setIosCustomerFcmToken(String iosCustomerFcmToken) {
        this.iosCustomerFcmToken = iosCustomerFcmToken;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
