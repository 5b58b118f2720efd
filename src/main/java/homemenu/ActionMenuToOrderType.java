/*
 * Immutable navigation directions from the menu to the order-type screen, carrying fromCart and
 * checkout flags and an optional store id. getArguments writes all three into a new Bundle under
 * keys matching the field names. Equality compares the two flags first, then the store id in a
 * null-safe way. Hashing combines the same three values.
 */
package homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class ActionMenuToOrderType implements NavDirections {
    public final boolean fromCart;
    public final boolean checkout;
    @Nullable
    public final String storeId;
    public final int actionId;

    /**
     * Default directions: both flags false and no store id.
     */
    public ActionMenuToOrderType() {
        this(false, false, null);
    }

    public ActionMenuToOrderType(boolean fromCart, boolean checkout, @Nullable String storeId) {
        this.fromCart = fromCart;
        this.checkout = checkout;
        this.storeId = storeId;
        this.actionId = R.id.action_menu_to_order_type;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromCart", this.fromCart);
        bundle.putBoolean("checkout", this.checkout);
        // A null storeId is still written, so the key is present in the Bundle with a null value.
        bundle.putString("storeId", this.storeId);
        return bundle;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionMenuToOrderType)) {
            return false;
        }
        ActionMenuToOrderType other = (ActionMenuToOrderType) object;
        if (this.fromCart != other.fromCart) {
            return false;
        }
        if (this.checkout != other.checkout) {
            return false;
        }
        return Objects.equals(this.storeId, other.storeId);
    }

    @Override
    public int hashCode() {
        int n = this.fromCart ? 1 : 0;
        int n2 = this.checkout ? 1 : 0;
        // A null store id contributes 0. For example, fromCart true, checkout false and storeId
        // null give (1*31+0)*31+0 = 961.
        int n3 = this.storeId == null ? 0 : this.storeId.hashCode();
        return (n * 31 + n2) * 31 + n3;
    }

    @Override
    @NotNull
    public String toString() {
        return "ActionMenuToOrderType(fromCart=" + this.fromCart + ", checkout=" + this.checkout + ", storeId=" + this.storeId + ')';
    }
}
