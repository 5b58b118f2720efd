/*
 * Holds the rating list, which starts empty, and serves it to the adapter. getRatingCount and
 * bindRating read the list, and updateRating writes a new value into one item's attributes. The
 * constructor registers itself with the view, and start asks the view to set up views, fonts and
 * translations in that order.
 */
package ratings;

import com.ixravel.ratings.views.RatingViewHolder;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.ArrayList;
import java.util.List;

import app.ratings.RatingChangeListener;

public final class RatingsPresenter2 implements RatingsPresenter {


    public RatingsView view;
    public List<Rating> ratings = new ArrayList<>();

    public RatingsPresenter2(RatingsView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public final void updateRating(int position, int rating) {
        // Position must lie within the list, or get throws IndexOutOfBoundsException.
        this.ratings.get(position).getAttributes().setRating(rating);
    }

    @Override
    public final List<Rating> getRatings() {
        return this.ratings;
    }

    @Override
    public final int getRatingCount() {
        return this.ratings.size();
    }


    @Override
    public final void bindRating(int position, RatingViewHolder holder) {
        Rating ratingItem = this.ratings.get(position);

        holder.name.setText(ratingItem.getAttributes().getName());
        holder.value.setRating(ratingItem.getAttributes().getRating());
        // A new listener is set on each bind, replacing the one left from the holder's previous
        // row.
        holder.value.setOnRatingBarChangeListener(new RatingChangeListener(holder));
    }

    @Override
    public final void start() {
        RatingsView ratingsView = this.view;

        ratingsView.setupViews();
        ratingsView.setupFonts();
        ratingsView.setupTranslations();
    }
}
