/*
 * Immutable navigation directions from the menu to a digital coupon screen, carrying one coupon
 * string. getArguments places it in a new Bundle under the key digital_coupon. Equality and
 * hashing depend only on that string, so directions to the same coupon compare equal.
 */
package homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class ActionMenuToDigitalCoupon implements NavDirections {
    @NotNull
    public final String digitalCoupon;
    public final int actionId;

    public ActionMenuToDigitalCoupon(@NotNull String digitalCoupon) {
        this.digitalCoupon = digitalCoupon;
        this.actionId = R.id.action_menu_to_digital_coupon;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is digital_coupon, not the field name digitalCoupon.
        bundle.putString("digital_coupon", this.digitalCoupon);
        return bundle;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionMenuToDigitalCoupon)) {
            return false;
        }
        ActionMenuToDigitalCoupon other = (ActionMenuToDigitalCoupon) object;
        return Objects.equals(this.digitalCoupon, other.digitalCoupon);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences the coupon directly, so it depends on the constructor
        // being given a non-null value, as its annotation requires.
        return this.digitalCoupon.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ActionMenuToDigitalCoupon(digitalCoupon=" + this.digitalCoupon + ')';
    }
}
