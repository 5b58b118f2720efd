/*
 * Immutable navigation directions for the home-to-digital-coupon action. They carry one coupon
 * string, which getArguments places in a Bundle under digital_coupon for the target destination.
 * Equality and hashing follow that string alone.
 */
package homemenu;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bakkar.android.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionHomeToDigitalCoupon implements NavDirections {
    @NotNull
    public final String digitalCoupon;
    public final int actionId;

    public ActionHomeToDigitalCoupon(@NotNull String digitalCoupon) {
        this.digitalCoupon = digitalCoupon;
        // Every instance gets this same action id, which is why equals and hashCode ignore it.
        this.actionId = R.id.action_home_to_digital_coupon;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return this == obj || ((obj instanceof ActionHomeToDigitalCoupon) && Objects.equals(this.digitalCoupon, ((ActionHomeToDigitalCoupon) obj).digitalCoupon));
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key digital_coupon is the argument name the receiving side reads, so it must stay in
        // step with that side.
        bundle.putString("digital_coupon", this.digitalCoupon);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // This dereferences the field directly, so the non-null annotation is a precondition here.
        // A null coupon makes hashCode throw NullPointerException, even though equals tolerates it
        // through Objects.equals.
        return this.digitalCoupon.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return androidx.activity.result.d_2.j(android.support.v4.media.e.g("ActionHomeToDigitalCoupon(digitalCoupon="), this.digitalCoupon, ')');
    }
}
