/*
 * Caches the views of the orders screen as final fields: a swipe-to-refresh list, a sort card with
 * its label, and an empty-state block with a go-to-menu button. Instances come only from bind,
 * because the constructor is private. bind takes an already inflated root, and each child is
 * resolved once by id.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class OrdersBinding {
  @NonNull
  public final View root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView sortCard;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final MaterialButton goToMenu;

  /**
   * Private, so bind is the only entry point. Each lookup searches the tree under root and yields
   * null for an id that tree lacks.
   */
  private OrdersBinding(@NonNull View root) {
    this.root = root;
    this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.sortCard = root.findViewById(R.id.sort_card);
    this.sortContainer = root.findViewById(R.id.sort_container);
    this.sortLabel = root.findViewById(R.id.sort_label);
    this.empty = root.findViewById(R.id.empty);
    this.emptyTitle = root.findViewById(R.id.empty_title);
    this.emptySubtitle = root.findViewById(R.id.empty_subtitle);
    this.emptyMessage = root.findViewById(R.id.empty_message);
    this.goToMenu = root.findViewById(R.id.go_to_menu);
  }

  /**
   * Creates no views; root must already hold the inflated orders layout.
   */
  @NonNull
  public static OrdersBinding bind(@NonNull View root) {
    return new OrdersBinding(root);
  }
}
