/*
 * Groups eight views into one object: a root ConstraintLayout, an image with its
 * ShimmerFrameLayout placeholder, name and description texts, a requirements label and
 * RecyclerView, and an avail button. Unlike the lookup-based bindings, it finds nothing itself.
 * The caller passes every view already resolved, and each is stored as given in a final field.
 */
package app.viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class PromotionBinding {
    public final ConstraintLayout root;
    public final MaterialButton avail;
    public final TextView digitalDesc;
    public final TextView digitalName;
    public final ImageView image;
    public final ShimmerFrameLayout imageShimmer;
    public final RecyclerView recyclerView;
    public final TextView requirementsLabel;

    public PromotionBinding(ConstraintLayout root, MaterialButton avail, TextView digitalDesc, TextView digitalName, ImageView image,
            ShimmerFrameLayout imageShimmer, RecyclerView recyclerView, TextView requirementsLabel) {
        this.root = root;
        this.avail = avail;
        this.digitalDesc = digitalDesc;
        this.digitalName = digitalName;
        this.image = image;
        this.imageShimmer = imageShimmer;
        this.recyclerView = recyclerView;
        this.requirementsLabel = requirementsLabel;
    }
}
