package app.viewbinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  public ContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.container = container;
    this.toolbarLayout = toolbarLayout;
  }
}
