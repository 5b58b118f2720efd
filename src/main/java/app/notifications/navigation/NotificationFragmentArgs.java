/*
 * Holds the notification id passed to a notification screen and rebuilds it from a navigation
 * Bundle. fromBundle checks that notification_id is both present and non-null before constructing,
 * so every instance it returns has a usable id. equals and hashCode depend on that id alone.
 */
package app.notifications.navigation;

import android.os.Bundle;
import android.support.v4.media.e;

import androidx.activity.result.d_2;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFragmentArgs implements NavArgs {
   @NotNull
   public final String notificationId;

   /**
    * The constructor does no checking, so only fromBundle enforces the non-null rule.
    */
   public NotificationFragmentArgs(@NotNull String notificationId) {
      this.notificationId = notificationId;
   }

   @NotNull
   public static final NotificationFragmentArgs fromBundle(@NotNull Bundle bundle) {
      // Setting the class loader first lets the Bundle unpack values whose classes come from the
      // app's loader.
      bundle.setClassLoader(NotificationFragmentArgs.class.getClassLoader());
      // A missing key and a key mapped to null fail separately with different messages, because
      // containsKey is true even when the stored value is null.
      if (!bundle.containsKey("notification_id")) {
         throw new IllegalArgumentException("Required argument \"notification_id\" is missing and does not have an android:defaultValue");
      } else {
         String notificationId = bundle.getString("notification_id");
         if (notificationId == null) {
            throw new IllegalArgumentException("Argument \"notification_id\" is marked as non-null but was passed a null value.");
         } else {
            return new NotificationFragmentArgs(notificationId);
         }
      }
   }

   @NotNull
   public String toString() {
      return d_2.j(e.g("NotificationFragmentArgs(notificationId="), this.notificationId, ')');
   }

   public int hashCode() {
      return this.notificationId.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationFragmentArgs)) {
         return false;
      } else {
         NotificationFragmentArgs otherArgs = (NotificationFragmentArgs)other;
         return Intrinsics.areEqual(this.notificationId, otherArgs.notificationId);
      }
   }
}
