/*
 * Carries only a toolbar binding for a header layout; the caller builds the ToolbarLayoutBinding,
 * for instance with its bind method, and passes it in.
 */
package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  public HeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.toolbarLayout = toolbarLayout;
  }
}
