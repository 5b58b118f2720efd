/*
 * Holds the root ConstraintLayout, a RecyclerView of items and a second ConstraintLayout, each
 * stored by the constructor in the field of the same name.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentPopularNowBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ConstraintLayout container;

  public FragmentPopularNowBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView itemsList,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.itemsList = itemsList;
    this.container = container;
  }
}
