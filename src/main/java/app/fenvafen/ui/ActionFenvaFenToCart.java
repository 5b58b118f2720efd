/*
 * Navigation action toward the cart with the same shape as ActionDigitalCouponToCart but its own
 * action id, R.id.action_digital_coupons_to_cart. The navigation controller takes getActionId for
 * the action and getArguments for the Bundle of both flags. The flags are fixed at construction
 * and default to false, and equals and hashCode depend only on them.
 */
package app.fenvafen.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;

import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionFenvaFenToCart implements NavDirections {
    public final boolean isBranchPreselected;
    public final boolean isFromPromotions;
    public final int actionId;

    public ActionFenvaFenToCart() {
        this.isBranchPreselected = false;
        this.isFromPromotions = false;
        this.actionId = R.id.action_digital_coupons_to_cart;
    }

    @Override
    @NotNull
    public final java.lang.String toString() {
        return m_2.h(android.support.v4.media.e.g("ActionFenvaFenToCart(isBranchPreselected=").append(isBranchPreselected)
                .append(", isFromPromotions="), isFromPromotions, ')');
    }

    public ActionFenvaFenToCart(boolean z, boolean z5) {
        this.isBranchPreselected = z;
        this.isFromPromotions = z5;
        // Both constructors set this same id, so it carries no per-instance state.
        this.actionId = R.id.action_digital_coupons_to_cart;
    }

    @Override
    @NotNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These Bundle keys are what the destination reads, so they have to stay in step with it.
        bundle.putBoolean("isBranchPreselected", isBranchPreselected);
        bundle.putBoolean("isFromPromotions", isFromPromotions);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(@Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionFenvaFenToCart)) {
            return false;
        }
        ActionFenvaFenToCart actionFenvaFenToCart = (ActionFenvaFenToCart) obj;
        if (isBranchPreselected != actionFenvaFenToCart.isBranchPreselected) {
            return false;
        }
        // Only the two flags decide equality; actionId is the same for every instance.
        return isFromPromotions == actionFenvaFenToCart.isFromPromotions;
    }

    @Override
    public final int hashCode() {
        int branchPreselected = this.isBranchPreselected ? 1 : 0;
        // Branch counts 31 and promotions counts 1, giving 0, 1, 31 or 32 for the four flag pairs.
        int result = (branchPreselected != 0 ? 1 : branchPreselected) * 31;
        int fromPromotions = this.isFromPromotions ? 1 : 0;
        return result + (fromPromotions == 0 ? fromPromotions : 1);
    }
}
