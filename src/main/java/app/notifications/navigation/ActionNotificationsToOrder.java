/*
 * Navigation directions from notifications to an order screen, carrying one required order id. The
 * id goes into the argument Bundle under order_id and is the only input to equals and hashCode, so
 * two instances with the same id compare equal.
 */
package app.notifications.navigation;

import android.os.Bundle;
import android.support.v4.media.e;

import androidx.activity.result.d_2;

import com.bakkar.android.R;

import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionNotificationsToOrder implements NavDirections {
   public final int actionId;
   @NotNull
   public final String orderId;

   /**
    * No default constructor exists here. orderId must not be null, because hashCode calls the id's
    * hashCode directly.
    */
   public ActionNotificationsToOrder(@NotNull String orderId) {
      this.orderId = orderId;
      this.actionId = R.id.action_notifications_to_order;
   }

   @NotNull
   public String toString() {
      return d_2.j(e.g("ActionNotificationsToOrder(orderId="), this.orderId, ')');
   }

   public int hashCode() {
      return this.orderId.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionNotificationsToOrder)) {
         return false;
      } else {
         ActionNotificationsToOrder otherAction = (ActionNotificationsToOrder)other;
         // Intrinsics.areEqual compares with equals and treats two nulls as equal.
         return Intrinsics.areEqual(this.orderId, otherAction.orderId);
      }
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   @NotNull
   public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("order_id", this.orderId);
      return result;
   }
}
