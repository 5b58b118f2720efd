/*
 * Ties a menu fragment's collapsing header to the app bar scroll: on each offset change it
 * interpolates the search box bottom padding and the tab cards' alpha from how much of the scroll
 * range is still open, and hides the first separator once the bar is fully collapsed. The padding
 * it applies is saved in the fragment's previousTabPosition, which the outer catch reapplies if
 * anything fails.
 */
package homemenu;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.core.SessionCache;
import app.globals.AppConstants;
import app.viewbinding.CollapsingHeaderBinding;

import com.bakkar.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ixravel.newmenu.views.NewMenuFragment;


public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final NewMenuFragment fragment;

    public AppBarOffsetListener(NewMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        NewMenuFragment this_ = fragment;
        final int i2 = NewMenuFragment.INITIAL_STATE;
        try {
            // AppBarLayout reports a vertical offset of zero when expanded and negative values as
            // it collapses, hence the absolute values.
            int totalScrollRange = Math.abs(appBarLayout.getTotalScrollRange());
            int offset = Math.abs(i);
            try {
                Context activity = this_.getActivity();
                if (activity != null) {
                    int i4 = activity.getResources().getDimensionPixelSize(R.dimen.search_box_bottom_padding);
                    int i5 = activity.getResources().getDimensionPixelSize(R.dimen.search_box_desired_bottom_padding);
                    // The text-only padding pair is used whenever the category display setting is
                    // anything other than the image-and-text key.
                    if (!SessionCache.getInstance().getApplication().getAttributes().getSettings().categoryDisplay.equals(AppConstants.imageTextKey)) {
                        i4 = activity.getResources().getDimensionPixelSize(R.dimen.search_box_bottom_padding_text_only);
                        i5 = activity.getResources().getDimensionPixelSize(R.dimen.search_box_desired_bottom_padding_text_only);
                    }
                    int i6 = i4 - i5;
                    // Integer arithmetic: with range 300 and paddings 40 and 16 (difference 24),
                    // the divisor is 300 / 24 = 12; at offset 60 the result is 16 + 240 / 12 = 36,
                    // while at offset 0 it is 16 + 25 = 41, which the check below leaves at 40. A
                    // range smaller than the difference makes the divisor zero, and the
                    // ArithmeticException is caught by the inner handler so the separator update
                    // still runs.
                    int i7 = i5 + ((totalScrollRange - offset) / (totalScrollRange / i6));
                    if (i7 <= i4) {
                        i4 = i7;
                    }
                    this_.previousTabPosition = i4;
                    // Fraction of the range still open, from 1 when expanded down to 0 when
                    // collapsed; with range 300 and offset 60 it is 240 / 3.0 / 100 = 0.8.
                    this_.animationScale = ((totalScrollRange - offset) / (totalScrollRange / 100.0F)) / 100;
                    int size = this_.tabViews.size();
                    for (int i8 = 0; i8 < size; i8++) {
                        CardView cardView = (CardView) this_.tabViews.get(i8);
                        if (cardView != null) {
                            cardView.setAlpha(this_.animationScale);
                        }
                        CardView cardView2 = (CardView) this_.tabViews.get(i8);
                        if (cardView2 != null) {
                            cardView2.invalidate();
                        }
                    }
                    CollapsingHeaderBinding collapsingHeaderBinding = this_.binding;
                    this_.setSearchBoxMargins(collapsingHeaderBinding.footerLayout, i4);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a full collapse hides the separator; any partial offset shows it again.
            if (offset >= totalScrollRange) {
                CollapsingHeaderBinding collapsingHeaderBinding2 = this_.binding;
                collapsingHeaderBinding2.firstSeparator.setVisibility(View.GONE);
            } else {
                CollapsingHeaderBinding collapsingHeaderBinding3 = this_.binding;
                collapsingHeaderBinding3.firstSeparator.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Reapplies the last computed padding, skipped while previousTabPosition is -1.
            int previousPosition = this_.previousTabPosition;
            if (previousPosition != -1) {
                CollapsingHeaderBinding collapsingHeaderBinding4 = this_.binding;
                this_.setSearchBoxMargins(collapsingHeaderBinding4.footerLayout, previousPosition);
            }
            e.printStackTrace();
        }
    }

}
