/*
 * Navigation directions from notifications to the menu, carrying a menu category id. getArguments
 * places that id in a Bundle under menu_category_id. Equality and hashing use only the id, since
 * the action id is the same resource for every instance.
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

public final class ActionNotificationsToMenu implements NavDirections {
   public final int actionId;
   @NotNull
   public final String menuCategoryId;

   public ActionNotificationsToMenu() {
      // The no-argument form stores an empty category id rather than null, so hashCode can call
      // the id's hashCode without a null check.
      this.menuCategoryId = "";
      this.actionId = R.id.action_notifications_to_menu;
   }

   public ActionNotificationsToMenu(@NotNull String menuCategoryId) {
      this.menuCategoryId = menuCategoryId;
      this.actionId = R.id.action_notifications_to_menu;
   }

   @NotNull
   public String toString() {
      return d_2.j(e.g("ActionNotificationsToMenu(menuCategoryId="), this.menuCategoryId, ')');
   }

   public int hashCode() {
      return this.menuCategoryId.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionNotificationsToMenu)) {
         return false;
      } else {
         ActionNotificationsToMenu otherAction = (ActionNotificationsToMenu)other;
         // Intrinsics.areEqual compares with equals and treats two nulls as equal.
         return Intrinsics.areEqual(this.menuCategoryId, otherAction.menuCategoryId);
      }
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   @NotNull
   public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made to one result do not reach later
      // calls.
      Bundle result = new Bundle();
      result.putString("menu_category_id", this.menuCategoryId);
      return result;
   }
}
