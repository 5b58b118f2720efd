/*
 * Wraps only the root ConstraintLayout passed in by the caller.
 */
package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding {
  @NonNull
  public final ConstraintLayout root;

  public RootBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }
}
