/*
 * Binds the navigation activity layout. inflate builds the view tree with no parent, hands the
 * nested toolbar to ToolbarLayoutBinding.bind, and passes the one root view in as both root and
 * container. As a result, root and container hold the same object, and so do toolbarLayout and
 * mainToolbar.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bakkar.android.R;

public final class ContainerBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolbarLayoutBinding mainToolbar;

  @NonNull
  public final ConstraintLayout bubbleOrderLayout;

  public ContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.container = container;
    this.toolbarLayout = toolbarLayout;
    this.root = rootView;
    this.mainToolbar = toolbarLayout;
    // Found by a plain findViewById on the root, not by the checked lookup that bind uses for
    // toolbar views.
    this.bubbleOrderLayout = rootView.findViewById(R.id.bubble_order_layout);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must attach root itself.
    View root = inflater.inflate(R.layout.activity_navigation, null, false);
    ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout));
    return new ContainerBinding((ConstraintLayout) root, (ConstraintLayout) root, toolbarLayout);
  }
}
