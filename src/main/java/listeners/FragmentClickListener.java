/*
 * For case 13, starts NavigationActivity at the order-type destination from a NewMenuFragment,
 * passing the current store id and false cart and checkout flags.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.bakkar.android.R;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.NewMenuFragment;

import app.core.SessionCache;

public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public FragmentClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 13: {
                NewMenuFragment fragment = (NewMenuFragment) target;
                // A detached fragment has no activity, so the click is ignored then.
                if (fragment.getActivity() != null) {
                    String storeId = SessionCache.getStoreId();
                    Intent intent = new Intent(fragment.getActivity(), NavigationActivity.class);
                    intent.putExtra("navigation", R.id.nav_order_type);
                    intent.putExtra("fromCart", false);
                    intent.putExtra("checkout", false);
                    // A null store id is sent as an empty string, so the extra is always present.
                    intent.putExtra("storeId", storeId == null ? "" : storeId);
                    fragment.getActivity().startActivity(intent);
                }
                return;
            }
            default:
        }
    }
}
