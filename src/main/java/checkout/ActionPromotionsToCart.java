/*
 * Describes the navigation action from promotions to cart, carrying two boolean flags.
 * getArguments packs the flags into a Bundle, and getActionId returns the action id fixed at
 * construction. equals and hashCode compare only the two flags.
 */
package checkout;

import android.os.Bundle;

import com.bakkar.android.R;

import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionPromotionsToCart implements NavDirections {
    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;
    public final int actionId;

    /**
     * The action id is always R.id.action_promotions_to_cart, so instances differ only in their
     * flags.
     */
    public ActionPromotionsToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
        this.actionId = R.id.action_promotions_to_cart;
    }

    public ActionPromotionsToCart() {

        // With no arguments, both flags default to false.
        this(false, false);
    }

    @NotNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle keys are string literals equal to the field names, so renaming a field does
        // not rename its key.
        bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
        bundle.putBoolean("isFromPromotions", this.isFromPromotions);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @NotNull
    @Override
    public String toString() {
        return "ActionPromotionsToCart(isBranchPreselected=" + this.isBranchPreselected + ", isFromPromotions=" + this.isFromPromotions + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionPromotionsToCart)) {
            return false;
        } else {
            ActionPromotionsToCart that = (ActionPromotionsToCart) other;
            if (this.isBranchPreselected != that.isBranchPreselected) {
                return false;
            } else {
                // actionId is not compared because every instance holds the same constant.
                return this.isFromPromotions == that.isFromPromotions;
            }
        }
    }

    @Override
    public int hashCode() {
        int branchValue = this.isBranchPreselected ? 1 : 0;
        // The hash is (branch ? 1 : 0) * 31 + (promotions ? 1 : 0), which gives 31 for (true,
        // false), 1 for (false, true), 32 for both true and 0 for neither, so all four
        // combinations differ.
        int result = (branchValue != 0 ? 1 : branchValue) * 31;
        int promotionsValue = this.isFromPromotions ? 1 : 0;
        return result + (promotionsValue == 0 ? promotionsValue : 1);
    }
}
