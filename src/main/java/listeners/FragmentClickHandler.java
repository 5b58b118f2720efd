package listeners;

import android.view.View;

import com.ixravel.newmenu.views.NewMenuFragment;

/** R8-merged click listeners, chosen by the case id. */
public final class FragmentClickHandler implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public FragmentClickHandler(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 17: {
                // NewMenuFragment: the search card opens the search over the menu
                NewMenuFragment fragment = (NewMenuFragment) target;
                if (fragment.binding.cardClose.getVisibility() != View.VISIBLE) {
                    fragment.binding.cardClose.setVisibility(View.VISIBLE);
                    fragment.fadeOrderTypeCard(true);
                    fragment.animateSearchContainer(fragment.binding.searchBox.getWidth(), true);
                }
                return;
            }
            default:
        }
    }
}
