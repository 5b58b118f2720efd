/*
 * Kinds of modifier group, each carrying a fixed int code: OPTIONS is 0 and SIZES is 1.
 */
package com.ixravel.solosdk.api.models.objects;

public enum ModifierGroupType {
    OPTIONS(0),
    SIZES(1);

    private final int value;

    ModifierGroupType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
