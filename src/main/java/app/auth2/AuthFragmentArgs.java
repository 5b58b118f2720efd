/*
 * Holds six boolean navigation flags for the auth screen, built from a Bundle by fromBundle and
 * compared by value through equals and hashCode. Only signIn defaults to true and the rest default
 * to false, both in the no-argument constructor and for keys missing from the Bundle, so an empty
 * Bundle yields a value equal to new AuthFragmentArgs().
 */
package app.auth2;

import android.os.Bundle;

import androidx.recyclerview.widget.m_2;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFragmentArgs implements NavArgs {
   public final boolean signIn;
   public final boolean guest;
   public final boolean history;
   public final boolean account;
   public final boolean elvetro;
   public final boolean checkout;

   public AuthFragmentArgs() {
      this.signIn = true;
      this.guest = false;
      this.history = false;
      this.account = false;
      this.elvetro = false;
      this.checkout = false;
   }

   public AuthFragmentArgs(boolean signIn, boolean guest, boolean history, boolean account, boolean elvetro, boolean checkout) {
      this.signIn = signIn;
      this.guest = guest;
      this.history = history;
      this.account = account;
      this.elvetro = elvetro;
      this.checkout = checkout;
   }

   @NotNull
   public static final AuthFragmentArgs fromBundle(@NotNull Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The Bundle's class loader is set before any value is read from it.
      bundle.setClassLoader(AuthFragmentArgs.class.getClassLoader());
      boolean signIn = bundle.containsKey("sign_in") ? bundle.getBoolean("sign_in") : true;
      boolean guest = bundle.containsKey("guest") ? bundle.getBoolean("guest") : false;
      boolean history = bundle.containsKey("history") ? bundle.getBoolean("history") : false;
      boolean account = bundle.containsKey("account") ? bundle.getBoolean("account") : false;
      boolean elvetro = bundle.containsKey("elvetro") ? bundle.getBoolean("elvetro") : false;
      boolean checkout = bundle.containsKey("checkout") ? bundle.getBoolean("checkout") : false;
      return new AuthFragmentArgs(signIn, guest, history, account, elvetro, checkout);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Instances are equal only when all six flags match, checked in declaration order and
      // stopping at the first difference.
      if(this == other) {
         return true;
      } else if(!(other instanceof AuthFragmentArgs)) {
         return false;
      } else {
         AuthFragmentArgs args = (AuthFragmentArgs)other;
         if(this.signIn != args.signIn) {
            return false;
         } else if(this.guest != args.guest) {
            return false;
         } else if(this.history != args.history) {
            return false;
         } else if(this.account != args.account) {
            return false;
         } else if(this.elvetro != args.elvetro) {
            return false;
         } else {
            return this.checkout == args.checkout;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each flag becomes 0 or 1 and is folded in declaration order by multiplying the running
      // result by 31 before adding the next; for the defaults (signIn true, rest false) the result
      // is 1 × 31^5 = 28629151, and setting checkout to true adds 1 to give 28629152.
      int signIn = this.signIn ? 1 : 0;
      int result = (signIn != 0 ? 1 : signIn) * 31;
      int guest = this.guest ? 1 : 0;
      result = (result + (guest != 0 ? 1 : guest)) * 31;
      int history = this.history ? 1 : 0;
      result = (result + (history != 0 ? 1 : history)) * 31;
      int account = this.account ? 1 : 0;
      result = (result + (account != 0 ? 1 : account)) * 31;
      int elvetro = this.elvetro ? 1 : 0;
      result = (result + (elvetro != 0 ? 1 : elvetro)) * 31;
      int checkout = this.checkout ? 1 : 0;
      return result + (checkout == 0 ? checkout : 1);
   }

   @Override
   @NotNull
   public final String toString() {
      // The text form lists the flags as name=value in declaration order.
      StringBuilder builder = android.support.v4.media.e.g("AuthFragmentArgs(signIn=");
      builder.append(this.signIn);
      builder.append(", guest=");
      builder.append(this.guest);
      builder.append(", history=");
      builder.append(this.history);
      builder.append(", account=");
      builder.append(this.account);
      builder.append(", elvetro=");
      builder.append(this.elvetro);
      builder.append(", checkout=");
      return m_2.h(builder, this.checkout, ')');
   }
}
