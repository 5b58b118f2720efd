/*
 * Carries the single checkout navigation flag for the guest screen, built from a Bundle and
 * compared by value.
 */
package app.auth2;

import android.os.Bundle;

import androidx.recyclerview.widget.m_2;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GuestFragmentArgs implements NavArgs {
   public final boolean checkout;

   public GuestFragmentArgs() {
      this.checkout = false;
   }

   public GuestFragmentArgs(boolean checkout) {
      this.checkout = checkout;
   }

   @NotNull
   public static final GuestFragmentArgs fromBundle(@NotNull Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(GuestFragmentArgs.class.getClassLoader());
      boolean checkout;
      if(bundle.containsKey("checkout")) {
         checkout = bundle.getBoolean("checkout");
      } else {
         checkout = false;
      }

      return new GuestFragmentArgs(checkout);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof GuestFragmentArgs)) {
         return false;
      } else {
         GuestFragmentArgs args = (GuestFragmentArgs)other;
         return this.checkout == args.checkout;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the flag itself as 0 or 1, so false hashes to 0, true to 1, and equal
      // instances always hash alike.
      int checkout = this.checkout ? 1 : 0;
      return checkout != 0 ? 1 : checkout;
   }

   @Override
   @NotNull
   public final String toString() {
      return m_2.h(android.support.v4.media.e.g("GuestFragmentArgs(checkout="), this.checkout, ')');
   }
}
