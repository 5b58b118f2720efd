/*
 * Click listener selected by a case id; case 12 closes the search mode of a NewMenuFragment,
 * hiding the close card and search layout, clearing focus, re-enabling the app bar drag and
 * shrinking the search bar back to its start width.
 */
package clicks;

import android.view.View;

import com.bakkar.android.R;
import com.ixravel.newmenu.views.NewMenuFragment;

public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ClickRouter(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 12: {
                NewMenuFragment fragment = (NewMenuFragment) target;
                fragment.binding.cardClose.setVisibility(View.GONE);
                fragment.binding.withSearchLayout.setVisibility(View.GONE);
                // The text is cleared only when no clearing is already in progress; the flag is
                // reset either way, so the next close clears again.
                if (!fragment.getClearingSearch()) {
                    fragment.binding.searchText.setText("");
                }
                fragment.setClearingSearch(false);
                fragment.binding.searchText.clearFocus();
                fragment.setAppBarDraggable(true);
                fragment.fadeOrderTypeCard(false);
                // getActivity is null while the fragment is detached, and then the width animation
                // is skipped.
                if (fragment.getActivity() != null) {
                    fragment.animateSearchContainer(fragment.getActivity().getResources().getDimensionPixelSize(R.dimen.search_bar_start_width), false);
                }
                return;
            }
            default:
        }
    }
}
