/*
 * Lists the order types with integer codes 0 to 4, and Companion.fromInt turns a code back into
 * its constant by scanning values().
 */
package com.ixravel.solosdk.api.models.objects;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public enum OrderType {
    NONE(0),
    PICKUP(1),
    DINE_IN(2),
    DELIVERY(3),
    ELVETRO(4);

    @NotNull
    public static final Companion Companion = new Companion();

    private int value;

    OrderType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * The code is stored on the single shared constant, so changing it affects every later
     * getValue and fromInt call in the program.
     */
    public final void setValue(int value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {}

        @NotNull
        public final OrderType fromInt(int value) {
            for (OrderType type : OrderType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            // Returns the first constant whose value matches. An unmatched code such as 5 throws
            // NoSuchElementException instead of returning NONE.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
