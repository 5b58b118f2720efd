/*
 * Contract for a ratings list: its ratings, their count, binding one row and setting one rating by
 * position.
 */
package ratings;

import com.ixravel.ratings.views.RatingViewHolder;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

import ui.BasePresenter;

public interface RatingsPresenter extends BasePresenter {

    void updateRating(int position, int rating);

    List<Rating> getRatings();

    int getRatingCount();

    void bindRating(int position, RatingViewHolder holder);
}
