/*
 * Wraps a one-time-password resource as an id, a type and attributes.
 */
package com.ixravel.solosdk.api.models.objects.otp;

public class Otp {

    public String id;
    public String type;
    public OtpAttributes attributes;
}
