/*
 * Bundles the views of a promotions list: a RecyclerView, a ShimmerFrameLayout placeholder, an
 * empty-state layout with two text views, and a plain View named blocker. The caller supplies
 * every view through the constructor, which only stores them; nothing is looked up or
 * null-checked.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class PromotionsBinding {
    public final ConstraintLayout root;
    public final View blocker;
    public final LinearLayout emptyLayout;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView emptyTextDesc;
    public final ShimmerFrameLayout promotionShimmer;
    public final RecyclerView recyclerView;

    public PromotionsBinding(ConstraintLayout root, View blocker, LinearLayout emptyLayout, AppCompatTextView emptyText,
            AppCompatTextView emptyTextDesc, ShimmerFrameLayout promotionShimmer, RecyclerView recyclerView) {
        this.root = root;
        this.blocker = blocker;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.emptyTextDesc = emptyTextDesc;
        this.promotionShimmer = promotionShimmer;
        this.recyclerView = recyclerView;
    }
}
