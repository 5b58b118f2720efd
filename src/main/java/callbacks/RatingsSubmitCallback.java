/*
 * Holds the MainActivity it was given as a RatingSubmitter; the class declares nothing beyond that
 * constructor.
 */
package callbacks;

import com.ixravel.main.MainActivity;
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;

public final class RatingsSubmitCallback implements RatingsBottomSheetDialogFragment.RatingSubmitter {
    public final MainActivity activity;

    public RatingsSubmitCallback(MainActivity activity) {
        this.activity = activity;
    }
}
