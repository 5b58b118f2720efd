/*
 * For case 17, opens search on a NewMenuFragment: it shows the close card, fades the order-type
 * card and animates the search container to the search box's width.
 */
package listeners;

import android.view.View;

import com.ixravel.newmenu.views.NewMenuFragment;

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
                NewMenuFragment fragment = (NewMenuFragment) target;
                // While the close card is already visible, repeat clicks do nothing, so the
                // animations are not restarted.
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
