/*
 * Describes a navigation action from favorites to the cart. It pairs a fixed action id with two
 * boolean flags and exposes the flags as a Bundle for the destination. Instances are compared and
 * hashed by the two flags alone, so two actions with the same flags are equal whichever
 * constructor made them.
 */
package favorites;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionFavoritesToCart implements NavDirections {
    /**
     * The two flags are the only state that equals and hashCode consider; actionId is the same for
     * every instance.
     */
    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;
    public final int actionId;

    /**
     * The no-argument form uses false for both flags.
     */
    public ActionFavoritesToCart() {
        this.isBranchPreselected = false;
        this.isFromPromotions = false;
        this.actionId = R.id.action_favorites_to_cart;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ActionFavoritesToCart(isBranchPreselected=" + this.isBranchPreselected + ", isFromPromotions=" + this.isFromPromotions + ')';
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public ActionFavoritesToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
        this.actionId = R.id.action_favorites_to_cart;
    }

    @Override
    @NotNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each flag is stored under a key that is the same as its field name.
        bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
        bundle.putBoolean("isFromPromotions", this.isFromPromotions);
        return bundle;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionFavoritesToCart)) {
            return false;
        }
        ActionFavoritesToCart actionFavoritesToCart = (ActionFavoritesToCart) obj;
        if (this.isBranchPreselected != actionFavoritesToCart.isBranchPreselected) {
            return false;
        }
        return this.isFromPromotions == actionFavoritesToCart.isFromPromotions;
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 0 or 1 and the result is first * 31 + second, so (false,false)=0,
        // (false,true)=1, (true,false)=31 and (true,true)=32. Every flag pair gets its own hash,
        // which keeps it consistent with equals.
        int branchPreselected = this.isBranchPreselected ? 1 : 0;
        int result = (branchPreselected != 0 ? 1 : branchPreselected) * 31;
        int fromPromotions = this.isFromPromotions ? 1 : 0;
        return result + (fromPromotions == 0 ? fromPromotions : 1);
    }
}
