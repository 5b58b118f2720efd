/*
 * Holds the one required navigation argument of a destination: a non-null string stored under the
 * key digital_coupon. fromBundle rebuilds it from a Bundle and rejects a missing key or a null
 * value with IllegalArgumentException. equals and hashCode compare only that string.
 */
package app.fenvafen.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalCouponFragmentArgs implements NavArgs {
    @NotNull
    public final java.lang.String digitalCoupon;

    @Override
    @NotNull
    public final java.lang.String toString() {
        return androidx.activity.result.d_2.j(android.support.v4.media.e.g("DigitalCouponFragmentArgs(digitalCoupon="),
                this.digitalCoupon, ')');
    }

    public DigitalCouponFragmentArgs(@NotNull java.lang.String str) {
        this.digitalCoupon = str;
    }

    @NotNull
    public static final DigitalCouponFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any lookup, so values in the Bundle can be unparcelled
        // with this app's classes.
        bundle.setClassLoader(DigitalCouponFragmentArgs.class.getClassLoader());
        // Only a missing key or a null value fails; an empty string is accepted as a valid
        // argument.
        if (!bundle.containsKey("digital_coupon")) {
            throw new IllegalArgumentException("Required argument \"digital_coupon\" is missing and does not have an android:defaultValue");
        }
        java.lang.String string = bundle.getString("digital_coupon");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"digital_coupon\" is marked as non-null but was passed a null value.");
        }
        return new DigitalCouponFragmentArgs(string);
    }

    @Override
    public final boolean equals(@Nullable java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalCouponFragmentArgs)) {
            return false;
        }
        DigitalCouponFragmentArgs args = (DigitalCouponFragmentArgs) obj;
        // areEqual is a null-safe equals, so args holding equal strings compare equal.
        if (!Intrinsics.areEqual(this.digitalCoupon, args.digitalCoupon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on digitalCoupon being non-null, which fromBundle ensures but the constructor
        // does not check.
        return this.digitalCoupon.hashCode();
    }
}
