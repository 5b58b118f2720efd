/*
 * Immutable navigation directions for the popular-now-to-cart action. They carry the same two
 * flags under the same Bundle keys as the home-to-cart directions and differ only in the action id
 * they report. Equality and hashing depend on the flags alone.
 */
package homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionPopularNowToCart implements NavDirections {
    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;
    public final int actionId;

    /**
     * Both flags default to false.
     */
    public ActionPopularNowToCart() {
        this.isBranchPreselected = false;
        this.isFromPromotions = false;
        this.actionId = R.id.action_popular_now_to_cart;
    }

    public ActionPopularNowToCart(boolean isBranchPreselected, boolean isFromPromotions) {
        this.isBranchPreselected = isBranchPreselected;
        this.isFromPromotions = isFromPromotions;
        this.actionId = R.id.action_popular_now_to_cart;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPopularNowToCart)) {
            return false;
        }
        ActionPopularNowToCart actionPopularNowToCart = (ActionPopularNowToCart) obj;
        // actionId is left out because both constructors fix it to the same constant, so equality
        // reduces to the two flags.
        return this.isBranchPreselected == actionPopularNowToCart.isBranchPreselected && this.isFromPromotions == actionPopularNowToCart.isFromPromotions;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys must match the argument names the cart destination reads. They are spelled the
        // same as in the home-to-cart directions, so both routes deliver arguments of the same
        // shape.
        bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
        bundle.putBoolean("isFromPromotions", this.isFromPromotions);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 0 or 1 and the first is scaled by 31, giving 0, 1, 31 and 32 for the
        // four flag combinations, so no two combinations collide.
        int branchHash = this.isBranchPreselected ? 1 : 0;
        int result = branchHash * 31;
        int promotionsHash = this.isFromPromotions ? 1 : 0;
        return result + promotionsHash;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = android.support.v4.media.e.g("ActionPopularNowToCart(isBranchPreselected=");
        builder.append(this.isBranchPreselected);
        builder.append(", isFromPromotions=");
        return androidx.recyclerview.widget.m_2.h(builder, this.isFromPromotions, ')');
    }
}
