/*
 * Two constants, RESULT_SCREEN_WITH_CALLBACK and CALLBACK, naming result modes.
 */
package com.peldalio.sdk.android;

/**
 * Result type.
 */
public enum ResultType {

    RESULT_SCREEN_WITH_CALLBACK,
    CALLBACK
}
