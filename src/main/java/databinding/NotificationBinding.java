/*
 * Holds the views of a notification item: a root, a coordinator, an image and three text views for
 * date, description and title, all stored as given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class NotificationBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * rootView and coordinator are separate arguments of the same type, so passing them swapped
   * compiles without error.
   */
  public NotificationBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView image, @NonNull TextView date, @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.image = image;
    this.date = date;
    this.desc = desc;
    this.title = title;
  }
}
