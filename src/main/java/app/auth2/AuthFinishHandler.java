/*
 * A one-argument function that casts its non-null argument to AuthActivity, finishes that activity
 * and returns Unit; an argument of any other type fails the cast.
 */
package app.auth2;

import com.ixravel.auth.views.AuthActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFinishHandler extends Lambda implements Function1 {
   public AuthFinishHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      ((AuthActivity)it).finish();
      return Unit.INSTANCE;
   }
}
