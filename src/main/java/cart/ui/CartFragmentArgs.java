/*
 * Holds the two boolean navigation arguments for the cart screen and rebuilds them from a Bundle.
 * fromBundle reads each key only if it is present, so a missing key yields false, the same as the
 * no-argument constructor. equals, hashCode and toString give value semantics over both flags, so
 * two instances with the same flags compare equal and hash alike.
 */
package cart.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CartFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;

    public CartFragmentArgs() {
        this.isBranchPreselected = false;
        this.isFromPromotions = false;
    }

    public CartFragmentArgs(boolean isBranchPreselected2, boolean isFromPromotions2) {
        this.isBranchPreselected = isBranchPreselected2;
        this.isFromPromotions = isFromPromotions2;
    }

    @NotNull
    public static final CartFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CartFragmentArgs.class.getClassLoader());
        // An absent key falls back to false rather than to getBoolean's own default, so an empty
        // bundle gives (false, false).
        boolean isBranchPreselected2 = bundle.containsKey("isBranchPreselected") ? bundle.getBoolean("isBranchPreselected") : false;
        boolean isFromPromotions2 = bundle.containsKey("isFromPromotions") ? bundle.getBoolean("isFromPromotions") : false;
        return new CartFragmentArgs(isBranchPreselected2, isFromPromotions2);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CartFragmentArgs(isBranchPreselected=");
        sb.append(this.isBranchPreselected);
        sb.append(", isFromPromotions=");
        sb.append(this.isFromPromotions);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartFragmentArgs)) {
            return false;
        }
        CartFragmentArgs cartFragmentArgs = (CartFragmentArgs) obj;
        return this.isBranchPreselected == cartFragmentArgs.isBranchPreselected && this.isFromPromotions == cartFragmentArgs.isFromPromotions;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as a*31 + b, with each flag counted as 0 or 1; for example, (true,
        // false) hashes to 31 and (true, true) hashes to 32.
        int i = this.isBranchPreselected ? 1 : 0;
        return i * 31 + (this.isFromPromotions ? 1 : 0);
    }
}
