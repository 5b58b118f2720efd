/*
 * Immutable navigation directions from the menu to an order screen, carrying the order id.
 * getArguments puts it in a new Bundle under the key order_id. Equality and hashing use only that
 * id.
 */
package homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class ActionMenuToOrder implements NavDirections {
    @NotNull
    public final String orderId;
    public final int actionId;

    public ActionMenuToOrder(@NotNull String orderId) {
        this.orderId = orderId;
        this.actionId = R.id.action_menu_to_order;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is order_id, not the field name orderId.
        bundle.putString("order_id", this.orderId);
        return bundle;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionMenuToOrder)) {
            return false;
        }
        ActionMenuToOrder other = (ActionMenuToOrder) object;
        return Objects.equals(this.orderId, other.orderId);
    }

    @Override
    public int hashCode() {
        // Depends on orderId being non-null, as the constructor annotation requires; equals would
        // tolerate null but this line would throw.
        return this.orderId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ActionMenuToOrder(orderId=" + this.orderId + ')';
    }
}
