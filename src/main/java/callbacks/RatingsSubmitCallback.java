package callbacks;

import com.ixravel.main.MainActivity;
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;

/** Where the ratings sheet hands the customer's ratings: the main activity, whose presenter submits them. */
public final class RatingsSubmitCallback implements RatingsBottomSheetDialogFragment.RatingSubmitter {
    public final MainActivity activity;

    public RatingsSubmitCallback(MainActivity activity) {
        this.activity = activity;
    }
}
