/*
 * Holds the three navigation arguments of the order-type screen and rebuilds them from a Bundle.
 * fromBundle gives each key a default when it is absent and rejects only an explicit null branch
 * id. equals, hashCode and toString all cover the same three fields, so two instances holding
 * equal values compare equal.
 */
package ordertype;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderTypeFragmentArgs
implements NavArgs {
    public final boolean checkout;
    @NotNull
    public final String branchId;
    public final boolean returnResult;

    public OrderTypeFragmentArgs(boolean checkout, @NotNull String branchId, boolean returnResult) {
        this.checkout = checkout;
        this.branchId = branchId;
        this.returnResult = returnResult;
    }

    public final boolean getCheckout() {
        return this.checkout;
    }

    @NotNull
    public final String getBranchId() {
        return this.branchId;
    }

    public final boolean getReturnResult() {
        return this.returnResult;
    }

    @NotNull
    public static final OrderTypeFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader on the Bundle before any value is read from it.
        bundle.setClassLoader(OrderTypeFragmentArgs.class.getClassLoader());
        boolean checkout = bundle.containsKey("checkout") ? bundle.getBoolean("checkout") : false;
        String branchId = bundle.containsKey("storeId") ? bundle.getString("storeId") : "";
        // Reached only when "storeId" is present but getString returns null for it, which includes
        // a value of another type. A missing key has already produced the empty string.
        if (branchId == null) {
            throw new IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.");
        }
        boolean returnResult = bundle.containsKey("returnResult") ? bundle.getBoolean("returnResult") : false;
        return new OrderTypeFragmentArgs(checkout, branchId, returnResult);
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderTypeFragmentArgs)) {
            return false;
        }
        OrderTypeFragmentArgs other = (OrderTypeFragmentArgs)object;
        return this.checkout == other.checkout && Intrinsics.areEqual(this.branchId, other.branchId) && this.returnResult == other.returnResult;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the usual multiplier of 31, using the same
        // fields that equals compares.
        return (Boolean.hashCode(this.checkout) * 31 + this.branchId.hashCode()) * 31 + Boolean.hashCode(this.returnResult);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder("OrderTypeFragmentArgs(checkout=").append(this.checkout).append(", branchId=").append(this.branchId).append(", returnResult=").append(this.returnResult).append(')').toString();
    }
}
