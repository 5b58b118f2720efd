/*
 * A click listener that picks its behaviour by caseId. For case 14 it casts target to
 * NewMenuFragment and opens NavigationActivity on the cart destination, passing whether the menu
 * presenter has a branch preselected. It does nothing for any other caseId.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.bakkar.android.R;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.NewMenuFragment;

import app.core.SessionCache;

public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ClickAction(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 14: {
                NewMenuFragment fragment = (NewMenuFragment) target;
                // The cart is opened only when the application attributes do not report menu-only
                // mode and the fragment still has an activity. Otherwise the click is ignored.
                if (!SessionCache.getInstance().getApplication().getAttributes().getMenuOnly() && fragment.getActivity() != null) {
                    Intent intent = new Intent(fragment.getActivity(), NavigationActivity.class);
                    intent.putExtra("navigation", R.id.nav_cart);
                    intent.putExtra("isBranchPreselected", fragment.menuPresenter.isBranchPreselected());
                    fragment.getActivity().startActivity(intent);
                }
                return;
            }
            default:
        }
    }
}
