/*
 * Holds typed, non-null references to one layout's views: two CoordinatorLayout roots, an
 * empty-state layout with two text views, a progress bar and a recycler. The constructor only
 * stores them and inflates or looks up nothing. Whoever calls it must therefore pass views from
 * the same inflated layout.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentAuthBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar loadMoreProgressbar;

  @NonNull
  public final RecyclerView rvNotif;

  @NonNull
  public final TextView tvNoNotif;

  @NonNull
  public final TextView tvNoNotifDesc;

  public FragmentAuthBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout root,
      @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar loadMoreProgressbar, @NonNull RecyclerView rvNotif,
      @NonNull TextView tvNoNotif, @NonNull TextView tvNoNotifDesc) {
    this.rootView = rootView;
    this.root = root;
    this.layoutEmpty = layoutEmpty;
    this.loadMoreProgressbar = loadMoreProgressbar;
    this.rvNotif = rvNotif;
    this.tvNoNotif = tvNoNotif;
    this.tvNoNotifDesc = tvNoNotifDesc;
  }
}
