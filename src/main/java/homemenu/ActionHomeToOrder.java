/*
 * Immutable navigation directions for the home-to-order action. They carry an order id, which
 * getArguments puts in a Bundle under order_id. equals and hashCode depend on that id only.
 */
package homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bakkar.android.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionHomeToOrder implements NavDirections {
    @NotNull
    public final String orderId;
    public final int actionId;

    public ActionHomeToOrder(@NotNull String orderId) {
        this.orderId = orderId;
        // Every instance gets the same action id, which is why it takes no part in equality.
        this.actionId = R.id.action_home_to_order;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return this == obj || ((obj instanceof ActionHomeToOrder) && Objects.equals(this.orderId, ((ActionHomeToOrder) obj).orderId));
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", this.orderId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // This calls hashCode on the field directly, so orderId must be non-null as annotated. A
        // null id throws NullPointerException here, while equals would still compare it.
        return this.orderId.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return androidx.activity.result.d_2.j(android.support.v4.media.e.g("ActionHomeToOrder(orderId="), this.orderId, ')');
    }
}
