/*
 * Holds a LinearLayout root and two views under generic names: firstChild is the menu-items
 * RecyclerView and secondChild the name TextView.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class MenuCategoryBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View firstChild;

  @NonNull
  public final View secondChild;

  public MenuCategoryBinding(@NonNull LinearLayout root, @NonNull RecyclerView menuItemsRecyclerView,
      @NonNull TextView name, int childCount) {
    this.root = root;
    this.firstChild = menuItemsRecyclerView;
    this.secondChild = name;
  }
}
