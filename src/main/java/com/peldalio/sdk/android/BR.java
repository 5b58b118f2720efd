/*
 * Integer ids 0 to 2 for the binding variables _all, model and position.
 */
package com.peldalio.sdk.android;

public class BR {
    public static final int _all = 0;

    public static final int model;

    public static final int position;

    static {
        model = 1;
        position = 2;
    }
}
