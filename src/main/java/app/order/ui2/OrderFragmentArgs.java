/*
 * Holds the navigation argument that identifies an order and reads it from a Bundle. fromBundle
 * requires an "order_id" string and rejects a missing key or a null value with
 * IllegalArgumentException. Equality, hash code and string form all depend only on orderId.
 */
package app.order.ui2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderFragmentArgs
implements NavArgs {
    @NotNull
    public final String orderId;

    public OrderFragmentArgs(@NotNull String orderId) {
        this.orderId = orderId;
    }

    @NotNull
    public static final OrderFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before reading, so values in the Bundle are unparcelled with this
        // app's classes.
        bundle.setClassLoader(OrderFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("order_id")) {
            throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("order_id");
        // A key that is present but holds null is rejected separately from a missing key; an empty
        // string is accepted.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
        }
        return new OrderFragmentArgs(string);
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderFragmentArgs)) {
            return false;
        }
        OrderFragmentArgs other = (OrderFragmentArgs)object;
        if (!Intrinsics.areEqual(this.orderId, other.orderId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.orderId.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        // For example, orderId "42" gives OrderFragmentArgs(orderId=42).
        return new StringBuilder("OrderFragmentArgs(orderId=").append(this.orderId).append(')').toString();
    }
}
