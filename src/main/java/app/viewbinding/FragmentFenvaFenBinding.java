/*
 * Plain holder for six views passed in by the caller; nothing is looked up, inflated or
 * null-checked here, so the fields are exactly the arguments given.
 */
package app.viewbinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentFenvaFenBinding {
    public final ConstraintLayout root;
    public final LinearLayout empty;
    public final AppCompatTextView emptySubtitle;
    public final AppCompatTextView emptyTitle;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * emptySubtitle comes before emptyTitle and both are AppCompatTextView, so swapping them still
     * compiles.
     */
    public FragmentFenvaFenBinding(ConstraintLayout root, LinearLayout empty, AppCompatTextView emptySubtitle, AppCompatTextView emptyTitle,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.empty = empty;
        this.emptySubtitle = emptySubtitle;
        this.emptyTitle = emptyTitle;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
