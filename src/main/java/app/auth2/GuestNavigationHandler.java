/*
 * A one-argument function that throws on a null argument, otherwise ignores it, and sends the
 * fragment captured at construction back through GuestFragment.returnToCheckout, returning Unit.
 */
package app.auth2;

import com.ixravel.auth.views.GuestFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class GuestNavigationHandler extends Lambda implements Function1 {
   public final GuestFragment fragment;

   public GuestNavigationHandler(GuestFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      GuestFragment.returnToCheckout(this.fragment);
      return Unit.INSTANCE;
   }
}
