package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/** The view binding of item_new_menu_category: a category's name over the list of its items. */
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
