/*
 * Forwards star changes made by the user on a list row's RatingBar to the row's presenter, keyed
 * by the row's adapter position.
 */
package app.ratings;

import android.widget.RatingBar;

import com.ixravel.ratings.views.RatingViewHolder;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingViewHolder holder;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // z is the fromUser flag, so ratings set from code are not sent back to the presenter.
        if (z) {
            RatingViewHolder ratingViewHolder = this.holder;
            // The cast truncates the float, so a rating of 3.5 becomes 3.
            ratingViewHolder.presenter.updateRating(ratingViewHolder.getAdapterPosition(), (int) f);
        }
    }

    public RatingChangeListener(RatingViewHolder ratingViewHolder) {
        this.holder = ratingViewHolder;
    }
}
