package app.auth2;

import com.ixravel.auth.views.GuestFragment;

import functions.Function1;

import lambda.Lambda;

import lang.Unit;

import runtime.Intrinsics;

public final class GuestMainActivityHandler extends Lambda implements Function1 {
   public final GuestFragment fragment;

   public GuestMainActivityHandler(GuestFragment fragment) {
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
