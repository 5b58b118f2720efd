/*
 * Holds a button and a RecyclerView from a list layout; the caller finds both views and the
 * constructor only stores them.
 */
package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ListBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView list;

  public ListBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
      @NonNull RecyclerView list) {
    this.button = button;
    this.list = list;
  }
}
