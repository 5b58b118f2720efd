/*
 * Immutable navigation directions for the home-to-order-type action. They carry two boolean flags
 * and an optional store id, which getArguments writes into a Bundle under fromCart, checkout and
 * storeId. equals and hashCode cover all three arguments and skip the action id, which is the same
 * constant in every instance.
 */
package homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bakkar.android.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionHomeToOrderType implements NavDirections {
    public final boolean fromCart;
    public final boolean checkout;

    @Nullable
    public final String storeId;
    public final int actionId;

    /**
     * The default form has both flags false and no store id.
     */
    public ActionHomeToOrderType() {
        this.fromCart = false;
        this.checkout = false;
        this.storeId = null;
        this.actionId = R.id.action_home_to_order_type;
    }

    public ActionHomeToOrderType(boolean fromCart, boolean checkout, @Nullable String storeId) {
        this.fromCart = fromCart;
        this.checkout = checkout;
        this.storeId = storeId;
        this.actionId = R.id.action_home_to_order_type;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionHomeToOrderType)) {
            return false;
        }
        ActionHomeToOrderType actionHomeToOrderType = (ActionHomeToOrderType) obj;
        // Objects.equals lets two instances with a null storeId compare equal.
        return this.fromCart == actionHomeToOrderType.fromCart && this.checkout == actionHomeToOrderType.checkout && Objects.equals(this.storeId, actionHomeToOrderType.storeId);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromCart", this.fromCart);
        bundle.putBoolean("checkout", this.checkout);
        // A null storeId is still written, so the key is present with a null value rather than
        // absent.
        bundle.putString("storeId", this.storeId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The fields are folded left to right with multiplier 31, and a null store id counts as 0.
        // For example, fromCart true, checkout false and a null storeId give (1*31+0)*31+0 = 961,
        // while fromCart false, checkout true and storeId "x" give (0*31+1)*31+120 = 151.
        int fromCartHash = this.fromCart ? 1 : 0;
        int result = fromCartHash * 31;
        int checkoutHash = this.checkout ? 1 : 0;
        result = (result + checkoutHash) * 31;
        String storeId = this.storeId;
        return result + (storeId == null ? 0 : storeId.hashCode());
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = android.support.v4.media.e.g("ActionHomeToOrderType(fromCart=");
        builder.append(this.fromCart);
        builder.append(", checkout=");
        builder.append(this.checkout);
        builder.append(", storeId=");
        return androidx.activity.result.d_2.j(builder, this.storeId, ')');
    }
}
