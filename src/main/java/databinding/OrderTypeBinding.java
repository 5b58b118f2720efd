/*
 * Holds an order type layout's root ConstraintLayout, a LinearLayout for its content and a title
 * TextView, all stored by the constructor as passed.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OrderTypeBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView titleView;

  public OrderTypeBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout content, @NonNull TextView titleView) {
    this.root = root;
    this.content = content;
    this.titleView = titleView;
  }
}
