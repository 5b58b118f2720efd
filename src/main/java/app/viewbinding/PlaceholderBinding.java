/*
 * Holds references to a placeholder card's views, including order-type and time requirement rows
 * and a progress bar; the caller finds the views and the constructor only stores them.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class PlaceholderBinding {
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final View divider;
    public final ImageView imageOrderType;
    public final TextView orderType;
    public final LinearLayout orderTypeRequirements;
    public final ProgressBar progressImage;
    public final LinearLayout timeRequirements;

    /**
     * digitalDesc is stored as titleView, digitalImage as imageView and digitalName as
     * subtitleView, so pass the arguments in this order.
     */
    public PlaceholderBinding(ConstraintLayout root, MaterialCardView card, TextView digitalDesc, ImageView digitalImage, TextView digitalName,
            View divider, ImageView imageOrderType, TextView orderType, LinearLayout orderTypeRequirements, ProgressBar progressImage,
            LinearLayout timeRequirements) {
        this.root = root;
        this.card = card;
        this.titleView = digitalDesc;
        this.imageView = digitalImage;
        this.subtitleView = digitalName;
        this.divider = divider;
        this.imageOrderType = imageOrderType;
        this.orderType = orderType;
        this.orderTypeRequirements = orderTypeRequirements;
        this.progressImage = progressImage;
        this.timeRequirements = timeRequirements;
    }
}
