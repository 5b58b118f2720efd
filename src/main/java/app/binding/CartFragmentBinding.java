/*
 * Holds ready references to the cart screen's views: the main cart content, a payment panel inside
 * a SlidingUpPanelLayout, a card and an image. The constructor only copies its arguments into
 * final fields, so every reference is fixed once the object exists.
 */
package app.binding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import viewbindings.CartMainBinding;
import viewbindings.PaymentSlidingPanelBinding;

public final class CartFragmentBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final CartMainBinding main;
    public final CardView panel;
    public final PaymentSlidingPanelBinding paymentSlidingPanel;
    public final SlidingUpPanelLayout slidingPanel;
    public final ImageView stubImage;

    public CartFragmentBinding(ConstraintLayout root, ConstraintLayout rootLayout, CartMainBinding main, CardView panel,
            PaymentSlidingPanelBinding paymentSlidingPanel, SlidingUpPanelLayout slidingPanel, ImageView stubImage, int layoutVersion) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.main = main;
        this.panel = panel;
        this.paymentSlidingPanel = paymentSlidingPanel;
        this.slidingPanel = slidingPanel;
        this.stubImage = stubImage;
    }

    /**
     * Returns root, not rootLayout; the constructor receives the two separately, so they can be
     * different views.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
