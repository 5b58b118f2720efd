/*
 * Immutable navigation directions from the menu to the cart, carrying two boolean flags.
 * getArguments copies the flags into a new Bundle under keys matching the field names. Equality,
 * hashing and toString use only the two flags; actionId is the same for every instance.
 */
package homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionMenuToCart implements NavDirections {
    public final int actionId;
    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;

    public ActionMenuToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        this.actionId = R.id.action_menu_to_cart;
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
    }

    /**
     * Default directions with both flags false, equal to new ActionMenuToCart(false, false).
     */
    public ActionMenuToCart() {
        this(false, false);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
        bundle.putBoolean("isFromPromotions", this.isFromPromotions);
        return bundle;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionMenuToCart)) {
            return false;
        }
        ActionMenuToCart other = (ActionMenuToCart) object;
        if (this.isBranchPreselected != other.isBranchPreselected) {
            return false;
        }
        return this.isFromPromotions == other.isFromPromotions;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1, so (true,false) hashes to 31, (false,true) to 1 and
        // (true,true) to 32; all four flag pairs hash differently.
        int result = (this.isBranchPreselected ? 1 : 0) * 31;
        return result + (this.isFromPromotions ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ActionMenuToCart(isBranchPreselected=" + this.isBranchPreselected + ", isFromPromotions=" + this.isFromPromotions + ')';
    }
}
